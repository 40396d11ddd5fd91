/*
 * Builds the settings page. Feedback, user agreement and privacy entries open other screens, and
 * an icon toggles the personalized-recommendation flag kept by TTAdManagerHolder. init draws the
 * icon from the stored flag and hides it unless the channel string resource matches one of three
 * listed names. viewClick handles all four taps by view id.
 */
package welmevex.ldqpirh.ffour.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import welmevex.ldqpirh.ffour.R;
import welmevex.ldqpirh.ffour.activity.FeedbackActivity;
import welmevex.ldqpirh.ffour.activity.PrivacyActivity;
import welmevex.ldqpirh.ffour.ad.TTAdManagerHolder;
import welmevex.ldqpirh.ffour.base.BaseFragment;

public class SettingFragment extends BaseFragment {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.qib_user_notice)
    ImageView qib_user_notice;

    @Override
    protected void init() {
        topBar.setTitle("我的");

        //个性化推荐
        if (TTAdManagerHolder.getNoticeState()) {
            qib_user_notice.setImageResource(R.mipmap.icon_set_notice_open);
        } else {
            qib_user_notice.setImageResource(R.mipmap.icon_set_notice_close);
        }

        //个性化推荐:只在部分渠道进行展示
        if("vivo".equals(getString(R.string.channel))||"xiaomi".equals(getString(R.string.channel))||"baidu".equals(getString(R.string.channel))){
            qib_user_notice.setVisibility(View.VISIBLE);
        }else {
            qib_user_notice.setVisibility(View.GONE);
        }
    }


    @OnClick({R.id.feedback, R.id.policy, R.id.qib_user_notice, R.id.layoutPrivacy})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.feedback://问题反馈
                startActivity(new Intent(getActivity(), FeedbackActivity.class));
                break;
            case R.id.policy://用户协议
                // Passes 1 for the user-agreement entry and 0 for the privacy-policy entry below.
                PrivacyActivity.showRule(getContext(), 1);
                break;
            case R.id.layoutPrivacy://隐私政策
                PrivacyActivity.showRule(getContext(), 0);
                break;
            case R.id.qib_user_notice://个性化推荐
                // The flag is read fresh and its opposite is written. The icon and the toast are
                // set in the same branch, so all three agree after the tap.
                if (TTAdManagerHolder.getNoticeState()) {
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_close);
                    TTAdManagerHolder.updateNotice(false);
                    Toast.makeText(getActivity(), "个性化推荐已关闭", Toast.LENGTH_SHORT).show();
                } else {
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_open);
                    TTAdManagerHolder.updateNotice(true);
                    Toast.makeText(getActivity(), "个性化推荐已开启", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting_ui;
    }

}
