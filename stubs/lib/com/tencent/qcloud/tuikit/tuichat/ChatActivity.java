// Stand-in for TUIKit TUIChat's chat screen (com.tencent.qcloud.tuikit.tuichat, not served by Maven Central),
// opened by TUICore.startActivity("ChatActivity", bundle): a plain screen naming the conversation.
package com.tencent.qcloud.tuikit.tuichat;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Shows the chat's name (extra chatName) and the IM id it talks to (extra chatId); sends nothing. */
public class ChatActivity extends Activity {

    public TextView title;
    public TextView peer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        title = new TextView(this);
        title.setText(getIntent().getStringExtra("chatName"));
        peer = new TextView(this);
        peer.setText(getIntent().getStringExtra("chatId"));
        root.addView(title);
        root.addView(peer);
        setContentView(root);
    }
}
