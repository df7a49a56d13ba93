package com.talvefen.android.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.talvefen.android.R;
import com.talvefen.android.bean.UserBean;
import com.talvefen.android.util.ImageLoader;

/**
 * A user's round avatar, ringed in the colour of the user's sex, with the sex icon at its lower
 * right, as the profile rows show them.
 */
public class UserAvatarLayout extends FrameLayout {
    private final NiceImageView avatarView;
    private final ImageView sexView;

    public UserAvatarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        avatarView = new NiceImageView(context);
        addView(avatarView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        int iconSize = (int) (14 * context.getResources().getDisplayMetrics().density);
        sexView = new ImageView(context);
        addView(sexView, new LayoutParams(iconSize, iconSize, Gravity.END | Gravity.BOTTOM));
    }

    public void setUser(UserBean user) {
        avatarView.setBorderColor(getResources().getColor(user.sex == 1 ? R.color.app_red_f7 : R.color.app_yellow_0));
        sexView.setImageResource(user.sex == 1 ? R.drawable.icon_male : R.drawable.icon_female);
        ImageLoader.getInstance().loadAvatar(getContext(), avatarView, user.avatar);
    }
}
