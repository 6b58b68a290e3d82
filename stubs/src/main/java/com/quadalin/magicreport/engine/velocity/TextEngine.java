// Stand-in for the host's API (the modelling tool is not to be had here): a plain replacement, not the host.
package com.quadalin.magicreport.engine.velocity;

/** The engine for plain text templates. */
public class TextEngine {
}
