// Stand-in for NewbieGuide (com.app.hubert.guide), which can't be had here (no registry serves it).
package com.app.hubert.guide;

import android.app.Activity;

import com.app.hubert.guide.core.Builder;

/** Entry: {@code NewbieGuide.with(activity).setLabel(..).addGuidePage(..)...show()}. */
public class NewbieGuide {
    public static Builder with(Activity activity) {
        return new Builder(activity);
    }
}
