/*
 * Turns a Firebase ComponentRegistrar into the list of components it provides.
 */
package com.obvovel.murderinal;

import com.google.firebase.components.ComponentRegistrar;

import java.util.List;

public interface RegistrarProcessor {
    List components(ComponentRegistrar registrar);
}
