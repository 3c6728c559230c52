/*
 * Provides an Android activity that adds nothing to Capacitor's BridgeActivity and inherits all of
 * its behavior.
 */
package com.galreto.WeldOffice;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
