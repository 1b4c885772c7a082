/*
 * Pairs an influence identifier with the Channel it is delivered through. Both arguments are
 * checked with CollectionUtils.checkNotNullParameter before being stored in final fields.
 */
package com.obvovel.murderinal;

/**
 * Binds an influence identifier to a concrete delivery {@link Channel}.
 */
public final class InfluenceRoute {

	private final String influenceId;
	private final Channel channel;

	public InfluenceRoute(String influenceId, Channel channel) {
		CollectionUtils.checkNotNullParameter(influenceId, "influenceId");
		CollectionUtils.checkNotNullParameter(channel, "channel");
		this.influenceId = influenceId;
		this.channel = channel;
	}

	public final Channel getChannel() {
		return channel;
	}

	public final String getInfluenceId() {
		return influenceId;
	}
}
