/*
 * Shared accessors for a key, an ad type and a layout, implemented by both ad wrappers.
 */
package com.talneren.admob;

import android.widget.LinearLayout;

public interface KeyFriendly {
 public String getKey();
 public void setKey(String key);
 public String getAdType();
 public void setAdType(String value);
 public LinearLayout getLayout();
 public void setLayout(LinearLayout value);
}
