/*
 * Shows a splash screen that either opens MainActivity after one second or, while the "isFirst"
 * preference is still true (its default), first asks the user to accept the agreements. The
 * consent dialog is built from an inflated layout. Its tappable text spans open AboutActivity with
 * a title and a page url. Only a tick plus the yes button saves consent, starts the third-party
 * SDKs and moves on. The single Timer drives both delayed paths, and onDestroy cancels it, so a
 * scheduled hand-off is dropped if the activity goes away first.
 */
package com.telnemex.app.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.PreLoginListener;
import cn.jiguang.verifysdk.api.RequestCallback;
import cn.jpush.android.api.JPushInterface;

import com.amap.api.location.AMapLocationClient;
import com.gyf.barlibrary.ImmersionBar;
import com.mob.MobSDK;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.telnemex.app.base.activity.AbstractSimpleActivity;
import com.telnemex.app.utils.Logger;
import com.telnemex.app.utils.SharePreferenceUtils;

import java.util.Timer;
import java.util.TimerTask;

public class SplashActivity extends AbstractSimpleActivity {

    /**
     * Shake animation played on the agreement text when yes is pressed without the box ticked.
     */
    Animation animation;
    /**
     * Created in init before either branch schedules on it. Its tasks run on the timer's own
     * thread one second later.
     */
    private Timer timer;
    /**
     * Kept as a field so the yes and no listeners can dismiss it.
     */
    AlertDialog dialog;
    private final String tag = "SplashActivity";
    /**
     * Shared by all three agreement spans. Each tap overwrites it with a new AboutActivity intent,
     * which is started at once.
     */
    private Intent pendingIntent = null;

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void init() {
        // Dark status-bar icons suit the splash layout's light background.
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        timer = new Timer();
        animation = AnimationUtils.loadAnimation(this, R.anim.shake_animation);
        // A missing key counts as first launch, so the dialog shows until yes is accepted with the
        // box ticked.
        boolean isFirst = SharePreferenceUtils.getBoolean(this, "isFirst", true);
        if (isFirst) {
            SharePreferenceUtils.putBoolean(this, "First", true);
            View view = LayoutInflater.from(this).inflate(R.layout.agreement_layout, null);
            TextView agreementText = view.findViewById(R.id.agreement);
            TextView noBtn = view.findViewById(R.id.no_btn);
            TextView yesBtn = view.findViewById(R.id.yes_btn);
            final TextView chlidAgreement = view.findViewById(R.id.chlid_agreement);
            final TextView tips = view.findViewById(R.id.tips);
            CheckBox checkBox = view.findViewById(R.id.check);

            SpannableStringBuilder spannableString = new SpannableStringBuilder();
            spannableString.append("我已阅读并同意 用户协议 和 隐私政策");
            ClickableSpan nicknameClickableSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    // A transparent highlight hides the coloured block LinkMovementMethod would
                    // draw over the tapped span.
                    if (widget instanceof TextView) {
                        ((TextView) widget).setHighlightColor(Color.TRANSPARENT);
                    }
                    pendingIntent = new Intent(SplashActivity.this, AboutActivity.class);
                    pendingIntent.putExtra("title", "用户协议");
                    pendingIntent.putExtra("url", "https://agreements.example//h5/#/agreement?type=user&key=yonghuxieyi");
                    startActivity(pendingIntent);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    // Skipping the super call leaves out ClickableSpan's default link colour and
                    // underline; the blue ForegroundColorSpan added below supplies the colour.
                    ds.setUnderlineText(false);
                }
            };

            ClickableSpan passwordClickableSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    if (widget instanceof TextView) {
                        ((TextView) widget).setHighlightColor(Color.TRANSPARENT);
                    }

                    pendingIntent = new Intent(SplashActivity.this, AboutActivity.class);
                    pendingIntent.putExtra("title", "隐私政策");
                    pendingIntent.putExtra("url", "https://agreements.example//h5/#/agreement?type=privacy&key=yinsi");
                    startActivity(pendingIntent);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setUnderlineText(false);
                }
            };
            // 将 ClickableSpan 应用于 SpannableString
            spannableString.setSpan(nicknameClickableSpan, 8, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // In the 19-character text, indices 8 to 12 are 用户协议 and the space after it, and 15 to
            // the end (19) are 隐私政策. Editing the sentence means recounting these offsets.
            spannableString.setSpan(passwordClickableSpan, 15, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            agreementText.setText(spannableString);
            ForegroundColorSpan blueSpan = new ForegroundColorSpan(getResources().getColor(R.color.blue));
            ForegroundColorSpan blueSpan_1 = new ForegroundColorSpan(getResources().getColor(R.color.blue));

            spannableString.setSpan(blueSpan, 8, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(blueSpan_1, 15, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // Without LinkMovementMethod the TextView would not route taps to the ClickableSpans.
            agreementText.setMovementMethod(LinkMovementMethod.getInstance());
            // The text is set again after the colour spans and movement method are added, so the
            // view shows the builder with both kinds of span.
            agreementText.setText(spannableString);

            SpannableStringBuilder childSpannableString = new SpannableStringBuilder();
            childSpannableString.append("8.我们重视青少年/儿童的个人信息保护，若您是未满18周岁的未成年人，请在监护人的指导下阅读并同意隐私政策以及《儿童/青少年个人信息保护规则》。");
            ClickableSpan childPasswordClickableSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    if (widget instanceof TextView) {
                        ((TextView) widget).setHighlightColor(Color.TRANSPARENT);
                    }

                    pendingIntent = new Intent(SplashActivity.this, AboutActivity.class);
                    pendingIntent.putExtra("title", "未成年保护规则");
                    pendingIntent.putExtra("url", "https://agreements.example//h5/#/agreement?type=privacy&key=wcnryszc");
                    startActivity(pendingIntent);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setUnderlineText(false);
                }
            };

            // Indices 55 to 70 are the bracketed 《儿童/青少年个人信息保护规则》 and the end bound 71 stops
            // before the closing 。. The 72-character sentence must be recounted if edited.
            childSpannableString.setSpan(childPasswordClickableSpan, 55, 71, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            chlidAgreement.setText(childSpannableString);

            ForegroundColorSpan blueSpan_2 = new ForegroundColorSpan(getResources().getColor(R.color.blue));
            childSpannableString.setSpan(blueSpan_2, 55, 71, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            chlidAgreement.setMovementMethod(LinkMovementMethod.getInstance());
            chlidAgreement.setText(childSpannableString);
            AlertDialog.Builder builder = new AlertDialog.Builder(this).setView(view);
            // With the dialog not cancellable, back press and outside taps are ignored, so only
            // the yes or no button can close it.
            builder.setCancelable(false);
            dialog = builder.create();
            dialog.show();
            noBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Leaving "isFirst" true means the dialog appears again on the next launch
                    // after refusing.
                    SharePreferenceUtils.putBoolean(SplashActivity.this, "isFirst", true);
                    dialog.dismiss();
                    finish();
                }
            });
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Unticking later does not show the tip again. Only a failed yes press in the
                    // else branch makes it visible.
                    if (isChecked) {
                        tips.setVisibility(View.GONE);
                    }
                }
            });

            yesBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Consent and the third-party SDKs both wait for the ticked box, so nothing is
                    // saved or run before consent.
                    if (checkBox.isChecked()) {
                        SharePreferenceUtils.putBoolean(SplashActivity.this, "isFirst", false);
                        dialog.dismiss();
                        tips.setVisibility(View.GONE);
                        // The one-second delay runs on the Timer thread, so SDK setup and the
                        // MainActivity launch happen off the main thread after the dialog has
                        // closed.
                        timer.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                MobSDK.init(SplashActivity.this);
                                JPushInterface.setDebugMode(true);
                                JPushInterface.init(SplashActivity.this);
                                // The MobSDK, AMap location and AMap services privacy calls record
                                // the user's agreement for each SDK right after the consent saved
                                // above.
                                MobSDK.submitPolicyGrantResult(true);
                                AMapLocationClient.updatePrivacyAgree(SplashActivity.this, true);
                                AMapLocationClient.updatePrivacyShow(SplashActivity.this,true,true );
                                com.amap.api.services.core.ServiceSettings.updatePrivacyShow(SplashActivity.this, true, true);
                                com.amap.api.services.core.ServiceSettings.updatePrivacyAgree(SplashActivity.this, true);
                                JVerificationInterface.setDebugMode(true);
                                JVerificationInterface.checkVerifyEnable(SplashActivity.this);
                                // The init and preLogin results are only logged, and MainActivity
                                // is started without waiting for either callback.
                                JVerificationInterface.init(SplashActivity.this, new RequestCallback<String>() {
                                    @Override
                                    public void onResult(int code, String result) {
                                        Logger.d(tag + "%s","[init] code = " + code + " result = " + result + " consists = " + System.currentTimeMillis());
                                    }
                                });
//                preLogin
                                JVerificationInterface.preLogin(SplashActivity.this, 3000, new PreLoginListener() {
                                    @Override
                                    public void onResult(int i, String s) {
                                        Logger.d(tag + "%s","[" + i + "]message=" + s);
                                    }
                                });
                                Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                                startActivity(intent);
                                // Finishing removes the splash from the back stack, so back from
                                // MainActivity does not return here.
                                finish();
                            }
                        }, 1000);
                    } else {
                        // Refusing to proceed without a tick keeps the dialog open and draws
                        // attention with the shake and the tip.
                        agreementText.startAnimation(animation);
                        tips.setVisibility(View.VISIBLE);
                    }

                }
            });
        } else {
            SharePreferenceUtils.putBoolean(this, "First", false);
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                    // A launch intent with type 1 has its "url" forwarded to MainActivity with
                    // type 1. Otherwise, including when "type" is absent (default 0), MainActivity
                    // gets no extras.
                    if(getIntent().getIntExtra("type", 0) == 1) {
                        intent.putExtra("url", getIntent().getStringExtra("url"));
                        intent.putExtra("type", 1);
                    }
                    startActivity(intent);
                    finish();
                }
            }, 1000);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // cancel drops any task still waiting on its one-second delay, so no MainActivity launch
        // follows a destroyed splash.
        if(timer != null)
        timer.cancel();
    }

    /**
     * Only calls super and does not call setIntent, so the timer task still reads its extras from
     * the intent that first launched this activity.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }
    /**
     * All setup happens in init, so this lifecycle hook has nothing to add.
     */
    @Override
    public void onViewCreated(Bundle savedInstanceState) {
    }

    /**
     * The dialog buttons get their listeners inside init, so nothing is registered here.
     */
    @Override
    public void setOnClickListener() {
    }
}
