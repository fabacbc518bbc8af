// Stand-in for MoEngage's Properties (com.moengage SDK, not served by any registry here): the attributes of one
// event. There is no MoEngage server here, so nothing is kept.
package com.moengage.core;

public class Properties {
    public Properties addAttribute(String name, Object value) {
        return this;
    }
}
