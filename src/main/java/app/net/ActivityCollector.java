/*
 * Keeps one shared registry of live activities so every registered screen can be finished
 * together, and bundles helpers used around login and permissions. Activities enter the set
 * through addActivity, leave through removeActivity, and exitApp finishes those still in it. The
 * set and the latest permission dialog are the only instance state. The static helpers check
 * whether a package is installed and open a store details page, while showPermissionDialog sends
 * the user to this app's page in system settings. tokenLogin builds the one-click login
 * authorization page for the JVerification SDK and needs an Activity as its context.
 */
package app.net;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.JVerifyUIClickCallback;
import cn.jiguang.verifysdk.api.JVerifyUIConfig;
import cn.jiguang.verifysdk.api.PrivacyBean;

import com.gyf.barlibrary.ImmersionBar;
import com.tencent.qcloud.tuicore.R;
import com.telnemex.app.activity.PhoneLoginActivity;
import com.telnemex.app.app.MyApplication;
import com.telnemex.app.utils.ScreenUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ActivityCollector {
    /**
     * Shared instance, created by the first getInstance call and never replaced afterwards.
     */
    private static ActivityCollector activityCollector;
    /**
     * Stays null until the first addActivity, which is why exitApp and removeActivity check for
     * null; because it is a HashSet, adding the same activity twice keeps a single entry.
     */
    private Set<Activity> allActivities;

    private AlertDialog alertPermissionDialog;

    /**
     * The class-level lock on this method means two threads calling it at the same moment still
     * create only one instance.
     */
    public synchronized static ActivityCollector getInstance() {
        if (activityCollector == null) {
            activityCollector = new ActivityCollector();
        }
        return activityCollector;
    }

    //检查设备上是否安装过某个软件
    public static boolean isAvilible(Context context, String packageName) {

        // Builds the full list of installed package names, then does an exact, case-sensitive
        // match, so the cost grows with the number of installed packages.
        final PackageManager packageManager = context.getPackageManager();//获取packagemanager

        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);//获取所有已安装程序的包信息

        List<String> pName = new ArrayList<String>();//用于存储所有已安装程序的包名

        // A null package list leaves pName empty, so the method returns false.
        if (pinfo != null) {         //从pinfo中将包名字逐一取出，压入pName list中
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                pName.add(pn);
            }
        }
        return pName.contains(packageName);   //判断pName中是否有目标程序的包名，有TRUE，没有FALSE
    }

    /**
     * @param packageName 要跳转的应用包名
     * @param marketPkg   要跳转的应用市场包名
     */
    public static void launchAppDetail(Context context, String packageName, String marketPkg) {
        // Any exception while building or starting the intent, such as no app handling market
        // links, is caught and printed, so callers get no signal that it failed.
        try {
            // A null or empty package name returns without opening anything.
            if (TextUtils.isEmpty(packageName))
                return;

            Uri uri = Uri.parse("market://details?id=" + packageName);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // With an empty marketPkg no package is set, so the system picks which installed app
            // handles the market link.
            if (!TextUtils.isEmpty(marketPkg))
                intent.setPackage(marketPkg);
            // NEW_TASK lets the intent start from a context that is not an Activity, such as the
            // application context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates the set on first use; the activity stays referenced until removeActivity is called
     * for it.
     */
    public void addActivity(Activity activity) {
        if (allActivities == null) {
            allActivities = new HashSet<>();
        }
        allActivities.add(activity);
    }

    /**
     * Finishes each registered activity while holding the set's lock; the set itself is not
     * cleared here, so entries leave only through removeActivity.
     */
    public void exitApp() {
        if (allActivities != null) {
            synchronized (allActivities) {
                for (Activity activity : allActivities) {
                    activity.finish();
                }
            }
        }
    }

    /**
     * Before the first addActivity there is no set, and the call does nothing.
     */
    public void removeActivity(Activity activity) {
        if (allActivities != null)
            allActivities.remove(activity);
    }

    /**
     * 显示动态权限申请弹窗
     *
     * @param msg 提示信息
     */
    public void showPermissionDialog(String msg, Context context) {
        // Each call replaces the stored dialog, and each button dismisses the dialog it was
        // clicked on.
        alertPermissionDialog = new AlertDialog.Builder(context)
                .setTitle("权限申请")
                .setMessage(msg)
                .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Builds an intent to this app's entry in system settings, with the form
                        // chosen by API level below.
                        Intent intent = new Intent();
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // On API 9 and later the standard app details action is used with a
                        // package: URI built from this app's package name.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
                            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
                        } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.setClassName("com.android.settings", "com.android.setting.InstalledAppDetails");
                            intent.putExtra("com.android.settings.ApplicationPkgName", context.getPackageName());
                        }
                        context.startActivity(intent);
                        dialog.dismiss();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setCancelable(false).create();
        // Because the dialog is built with setCancelable(false), back presses and outside touches
        // do not close it; only the two buttons do.
        alertPermissionDialog.show();
    }

    /**
     * Only configures the authorization page and does not start login itself. The context is cast
     * to Activity below, so any other Context throws ClassCastException. flag is forwarded to
     * PhoneLoginActivity when the other-login button is tapped.
     */
    public void tokenLogin(Context context, int flag) {

        // Agreement names and links that the SDK lists in the privacy line through
        // setPrivacyNameAndUrlBeanList.
        List<PrivacyBean> privacyBeans = new ArrayList<>();
        privacyBeans.add(new PrivacyBean("《示例用户协议》", "https://app.example//h5/#/agreement?type=user&key=yonghuxieyi", ""));
        privacyBeans.add(new PrivacyBean("《隐私协议》", "https://app.example//h5/#/agreement?type=privacy&key=yinsi", ""));
        // 设置授权页

        // 自定义标题栏布局
        TextView textView = new TextView(context);
        // Title view added to the page by the first addCustomView call, with a left margin of 32
        // passed through ScreenUtil.dip2px.
        textView.setText("欢迎登录示例");
        textView.setTextSize(24);
        textView.setTextColor(context.getResources().getColor(R.color.black));
        RelativeLayout.LayoutParams params_nb = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        );
        params_nb.setMargins(ScreenUtil.dip2px(32), 0, 0, 0);
        textView.setLayoutParams(params_nb);

        // 自定义其他方式登录按钮布局
        TextView deliveryCost = new TextView(context);
        deliveryCost.setText("其他方式登录");
        deliveryCost.setTextSize(16);
        deliveryCost.setTextColor(context.getResources().getColor(R.color.black));

        // The button look comes from the input_address_bg drawable on a plain TextView.
        deliveryCost.setBackground(context.getResources().getDrawable(R.drawable.input_address_bg));
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
        );
        params.setMargins(ScreenUtil.dip2px(32), 0, ScreenUtil.dip2px(32), ScreenUtil.dip2px(330));

        // This cast requires context to be an Activity; the bottom margin below depends on whether
        // a navigation bar is found.
        boolean haveBrotherBar = ScreenUtil.checkDeviceHasNavigationBar((Activity) context);

        // 有导航栏时底部边距减去导航栏高度
        if (haveBrotherBar) {
            int navigationBarHeight = ImmersionBar.getNavigationBarHeight((Activity) context);
            // Worked example: if dip2px(330) returns 990 and the bar height is 126, the bottom
            // margin becomes 864, so the gap shrinks by exactly the bar height.
            int h = ScreenUtil.dip2px(330) - navigationBarHeight;
            params.setMargins(ScreenUtil.dip2px(32), 0, ScreenUtil.dip2px(32), h);

        } else {
            params.setMargins(ScreenUtil.dip2px(32), 0, ScreenUtil.dip2px(32), ScreenUtil.dip2px(330));

        }

        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.CENTER_IN_PARENT);
        // Height is fixed to 48 passed through dip2px, overriding the WRAP_CONTENT given when
        // params was created.
        params.height = ScreenUtil.dip2px(48);
        deliveryCost.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        deliveryCost.setLayoutParams(params);

        // Built with the application instance and handed to enableHintToast below as the hint
        // toast the SDK shows.
        Toast mLoginSuccessTips = Toast.makeText(MyApplication.getAppInstance(), "请先阅读并同意协议", Toast.LENGTH_SHORT);


        // Values wrapped in ScreenUtil.dip2px are converted before reaching the SDK, while
        // setNumberSize(18), setPrivacyTextSize(12), setLogBtnHeight(48) and setPrivacyOffsetY(30)
        // go in as raw numbers in whatever unit the SDK uses for each.
        JVerifyUIConfig verifyUIConfig = new JVerifyUIConfig.Builder()
                .setNavColor(context.getResources().getColor(R.color.white))
                .setStatusBarColorWithNav(true)
                .setNavReturnImgPath("close_black")

                // 号码栏
                .setNumberColor(context.getResources().getColor(R.color.font_child_color))
                .setNumFieldOffsetY(ScreenUtil.dip2px(24))//号码栏 Y 轴偏移
                .setSloganOffsetY(ScreenUtil.dip2px(38))
                .setPrivacyWithBookTitleMark(true)

                // 协议栏相关设置
                .setPrivacyTopOffsetY(ScreenUtil.dip2px(56))// 协议栏Y轴偏移
                .setPrivacyOffsetX(ScreenUtil.dip2px(16))//协议栏边距
                .setPrivacyNameAndUrlBeanList(privacyBeans)// 协议数据

                // CheckBox相关设置
                .setCheckedImgPath("ic_baseline_check_box_24")
                .setUncheckedImgPath("ic_baseline_check_box_outline_blank_24")
                .setPrivacyCheckboxSize(ScreenUtil.dip2px(6))
                .enableHintToast(true, mLoginSuccessTips)

                .setPrivacyTextSize(12)

                .setAppPrivacyColor(context.getResources().getColor(R.color.black), Color.parseColor("#0000FF"))

                .setNumberSize(18)

                // logo隐藏
                .setLogoHidden(true)

                // 登录按钮
                .setLogBtnHeight(48)
                .setLogBtnImgPath("phone_login_get_code_bg")

                // 默认结束动画
                .setNeedCloseAnim(true)

                .addCustomView(textView, false, new JVerifyUIClickCallback() {
                    // Empty callback, so tapping the title does nothing.
                    @Override
                    public void onClicked(Context context, View view) {
                    }
                })
                .addCustomView(deliveryCost, false, new JVerifyUIClickCallback() {
                    @Override
                    public void onClicked(Context context, View view) {
                        // context here is the callback's own parameter, which shadows tokenLogin's
                        // context; flag is the value captured from the tokenLogin call.
                        Intent intent = new Intent(context, PhoneLoginActivity.class);
                        intent.putExtra("flag", flag);
                        context.startActivity(intent);

                    }
                })
                .setPrivacyOffsetY(30)// 协议栏高度自定义
                .build();

        // Applying the config is the only effect this method has on the SDK.
        JVerificationInterface.setCustomUIWithConfig(verifyUIConfig);
    }
}
