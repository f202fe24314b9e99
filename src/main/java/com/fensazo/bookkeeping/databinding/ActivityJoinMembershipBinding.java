/*
 * Binds the join-membership screen layout to typed view references for fifteen child views, among
 * them a CircleImageView, a ProgressBar, a RecyclerView and a plain View. inflate builds the tree
 * from R.layout.activity_join_membership and passes its root to bind. bind resolves each ID in
 * turn and constructs the holder only when every lookup returns a view. Two IDs carry an mc_
 * prefix rather than jm_, but they are searched under the same root and are required like the
 * rest. Any absent ID ends binding with an exception naming it.
 */
package com.fensazo.bookkeeping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fensazo.bookkeeping.R;
import com.fensazo.bookkeeping.widget.CircleImageView;

/**
 * 加入会员
 */
public final class ActivityJoinMembershipBinding implements ViewBinding {
    /**
     * Root view, cast from the argument of bind; a root that is not a ConstraintLayout makes bind
     * throw ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as the app's own CircleImageView, so the layout must use that class or a subclass at
     * jm_avatar.
     */
    @NonNull
    public final CircleImageView jmAvatar;

    @NonNull
    public final TextView jmChooseVip;

    @NonNull
    public final ImageView jmIvReturn;

    @NonNull
    public final LinearLayout jmLl2;

    @NonNull
    public final TextView jmMemberRemainingDays;

    @NonNull
    public final TextView jmName;

    @NonNull
    public final TextView jmNickname;

    @NonNull
    public final TextView jmOpenVipPrompt;

    @NonNull
    public final ProgressBar jmProgressbar;

    @NonNull
    public final RecyclerView jmRecyclerView;

    @NonNull
    public final LinearLayout jmTitle;

    @NonNull
    public final LinearLayout jmTop;

    /**
     * Declared as a plain View, so whatever view class the layout puts at jm_vi satisfies the
     * lookup; only its absence fails.
     */
    @NonNull
    public final View jmVi;

    @NonNull
    public final ImageView mcVip;

    @NonNull
    public final ImageView mcVipIv;

    /**
     * Private and reached only from bind after all fifteen lookups succeeded, which is what makes
     * the NonNull annotations on these fields hold.
     */
    private ActivityJoinMembershipBinding(@NonNull ConstraintLayout rootView,
            @NonNull CircleImageView jmAvatar, @NonNull TextView jmChooseVip,
            @NonNull ImageView jmIvReturn, @NonNull LinearLayout jmLl2,
            @NonNull TextView jmMemberRemainingDays, @NonNull TextView jmName,
            @NonNull TextView jmNickname, @NonNull TextView jmOpenVipPrompt,
            @NonNull ProgressBar jmProgressbar, @NonNull RecyclerView jmRecyclerView,
            @NonNull LinearLayout jmTitle, @NonNull LinearLayout jmTop, @NonNull View jmVi,
            @NonNull ImageView mcVip, @NonNull ImageView mcVipIv) {
        this.rootView = rootView;
        this.jmAvatar = jmAvatar;
        this.jmChooseVip = jmChooseVip;
        this.jmIvReturn = jmIvReturn;
        this.jmLl2 = jmLl2;
        this.jmMemberRemainingDays = jmMemberRemainingDays;
        this.jmName = jmName;
        this.jmNickname = jmNickname;
        this.jmOpenVipPrompt = jmOpenVipPrompt;
        this.jmProgressbar = jmProgressbar;
        this.jmRecyclerView = jmRecyclerView;
        this.jmTitle = jmTitle;
        this.jmTop = jmTop;
        this.jmVi = jmVi;
        this.mcVip = mcVip;
        this.mcVipIv = mcVipIv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityJoinMembershipBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and no attachment, so the root's layout_ attributes
        // are discarded.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityJoinMembershipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the root's layout params be built for that
        // container without adding it. addView then attaches only on request, and a null parent at
        // that point throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_join_membership, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityJoinMembershipBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before searching, so when a break leaves this block, id names
        // exactly the missing view. For example, if every jm_ view is found but mc_vip is absent,
        // the message names mc_vip.
        missingId: {
            id = R.id.jm_avatar;
            CircleImageView jmAvatar = rootView.findViewById(id);
            if (jmAvatar == null) {
                break missingId;
            }

            id = R.id.jm_choose_vip;
            TextView jmChooseVip = rootView.findViewById(id);
            if (jmChooseVip == null) {
                break missingId;
            }

            id = R.id.jm_iv_return;
            ImageView jmIvReturn = rootView.findViewById(id);
            if (jmIvReturn == null) {
                break missingId;
            }

            id = R.id.jm_ll2;
            LinearLayout jmLl2 = rootView.findViewById(id);
            if (jmLl2 == null) {
                break missingId;
            }

            id = R.id.jm_member_remaining_days;
            TextView jmMemberRemainingDays = rootView.findViewById(id);
            if (jmMemberRemainingDays == null) {
                break missingId;
            }

            id = R.id.jm_name;
            TextView jmName = rootView.findViewById(id);
            if (jmName == null) {
                break missingId;
            }

            id = R.id.jm_nickname;
            TextView jmNickname = rootView.findViewById(id);
            if (jmNickname == null) {
                break missingId;
            }

            id = R.id.jm_open_vip_prompt;
            TextView jmOpenVipPrompt = rootView.findViewById(id);
            if (jmOpenVipPrompt == null) {
                break missingId;
            }

            id = R.id.jm_progressbar;
            ProgressBar jmProgressbar = rootView.findViewById(id);
            if (jmProgressbar == null) {
                break missingId;
            }

            id = R.id.jm_recycler_view;
            RecyclerView jmRecyclerView = rootView.findViewById(id);
            if (jmRecyclerView == null) {
                break missingId;
            }

            id = R.id.jm_title;
            LinearLayout jmTitle = rootView.findViewById(id);
            if (jmTitle == null) {
                break missingId;
            }

            id = R.id.jm_top;
            LinearLayout jmTop = rootView.findViewById(id);
            if (jmTop == null) {
                break missingId;
            }

            id = R.id.jm_vi;
            View jmVi = rootView.findViewById(id);
            if (jmVi == null) {
                break missingId;
            }

            // The mc_ IDs are resolved from the same root as the jm_ ones, so they must live in
            // this layout's tree, including any layouts it includes.
            id = R.id.mc_vip;
            ImageView mcVip = rootView.findViewById(id);
            if (mcVip == null) {
                break missingId;
            }

            id = R.id.mc_vip_iv;
            ImageView mcVipIv = rootView.findViewById(id);
            if (mcVipIv == null) {
                break missingId;
            }

            // Arguments are matched by position. jmLl2, jmTitle and jmTop are all LinearLayout,
            // and jmIvReturn, mcVip and mcVipIv are all ImageView, so a swapped order compiles yet
            // binds the wrong views.
            return new ActivityJoinMembershipBinding((ConstraintLayout) rootView, jmAvatar,
                    jmChooseVip, jmIvReturn, jmLl2, jmMemberRemainingDays, jmName, jmNickname,
                    jmOpenVipPrompt, jmProgressbar, jmRecyclerView, jmTitle, jmTop, jmVi, mcVip,
                    mcVipIv);
        }
        // Only the break path reaches this. getResourceName turns the stored int into a readable
        // name, and callers see a failed bind as a NullPointerException carrying that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
