// Stand-in for the Facebook SDK's ShareContent (base of the shared content models).
package com.facebook.share.model;

public abstract class ShareContent {
}
