// Stand-in for the host's API (the modelling tool is not to be had here): a plain replacement, not the host.
package com.quadalin.uml2.ext.magicdraw.classes.mdkernel;

public class Comment extends Element {
    private final String body;

    public Comment(Element owner, String body) {
        super(owner);
        this.body = body;
    }

    public String getBody() {
        return body;
    }
}
