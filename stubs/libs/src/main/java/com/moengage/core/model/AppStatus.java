// Stand-in for MoEngage's AppStatus (com.moengage SDK, not served by any registry here).
package com.moengage.core.model;

public enum AppStatus { INSTALL, UPDATE }
