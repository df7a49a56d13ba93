/*
 * Stores the chosen sex code in the auth bean, shows its label, and swaps both role icons to the
 * artwork for that code.
 */
package com.talvefen.android.ui.school;

import com.talvefen.android.R;
import com.talvefen.android.callback.SelectCallback;

class AuthSexListener implements SelectCallback {
    final AuthActivity activity;

    AuthSexListener(AuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelect(int sex) {
        activity.authBean.sex = sex;
        // Only code 1 shows 男; every other value, including 0 or any unexpected code, shows 女 and
        // takes the else branch below.
        activity.tvSex.setText(activity.authBean.sex == 1 ? "男" : "女");
        // 根据性别切换角色图标
        if (activity.authBean.sex == 1) {
            activity.ivRoleStu.setImageResource(R.drawable.select_student);
            activity.ivRoleStaff.setImageResource(R.drawable.select_teacher);
        } else {
            activity.ivRoleStu.setImageResource(R.drawable.select_girl_student);
            activity.ivRoleStaff.setImageResource(R.drawable.select_female_teacher);
        }
    }
}
