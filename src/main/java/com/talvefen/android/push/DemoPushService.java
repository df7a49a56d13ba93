package com.talvefen.android.push;

import com.igexin.sdk.PushService;

/**
 * The push service class handed to PushManager.initialize; the push SDK runs its connection in
 * it, so it adds nothing of its own.
 */
public class DemoPushService extends PushService {
}
