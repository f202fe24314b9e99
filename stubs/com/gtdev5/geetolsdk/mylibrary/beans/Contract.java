// Stand-in for the maker's SDK (com.gtdev5 geetolsdk), which can't be had here: the contract part of the
// update info; the app only passes it along, so it carries nothing.
package com.gtdev5.geetolsdk.mylibrary.beans;

import java.io.Serializable;

public class Contract implements Serializable {
}
