/*
 * Stand-in for the ad SDK's start-up callback type (an ad service, not rebuilt here); AdController
 * names it and nothing calls it.
 */
package com.brarefen.basecore.sdk;

public interface SdkInitListener {
}
