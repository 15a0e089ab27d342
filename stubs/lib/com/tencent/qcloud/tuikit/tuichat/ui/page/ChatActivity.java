// Stand-in for TUIKit TUIChat's chat screen (com.tencent.qcloud.tuikit.tuichat, not served by Maven Central), opened by TUICore.startActivity("ChatActivity", bundle) with the bundle's chatId, chatName and faceUrl.
package com.tencent.qcloud.tuikit.tuichat.ui.page;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMManager;

/**
 * A one-to-one chat with chatId: its name on top, the texts sent so far, and an input with a send
 * button. Sending goes through the IM stand-in, which starts the conversation in the list.
 */
public class ChatActivity extends Activity {

    public TextView title;
    public TextView history;
    public EditText input;
    public Button send;
    private String chatId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        chatId = getIntent().getStringExtra("chatId");
        final String chatName = getIntent().getStringExtra("chatName");
        final String faceUrl = getIntent().getStringExtra("faceUrl");
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        title = new TextView(this);
        title.setText(TextUtils.isEmpty(chatName) ? chatId : chatName);
        history = new TextView(this);
        input = new EditText(this);
        send = new Button(this);
        send.setText("发送");
        root.addView(title);
        root.addView(history, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        root.addView(input);
        root.addView(send);
        setContentView(root);
        showHistory();
        send.setOnClickListener(v -> {
            if (V2TIMManager.getInstance().sendC2CTextMessage(input.getText().toString(), chatId, chatName, faceUrl)) {
                input.setText("");
                showHistory();
            }
        });
    }

    private void showHistory() {
        V2TIMConversation conversation = V2TIMManager.getInstance().getConversation(chatId);
        history.setText(conversation == null ? "" : TextUtils.join("\n", conversation.getMessages()));
    }
}
