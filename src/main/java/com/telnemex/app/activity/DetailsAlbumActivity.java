/*
 * Shows a set of images in a two-column grid and opens a full photo view for the one tapped. init
 * reads the image list from the intent extra "detailsAlbum", gives it to a DetailsAlbumAdapter and
 * registers this activity as the adapter's listener. When an image is tapped, onImageClick
 * forwards the index and the list to PhotoActivity under "position" and "imgs". The close button
 * only finishes the activity.
 */
package com.telnemex.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.gyf.barlibrary.ImmersionBar;
import com.telnemex.app.R;
import com.telnemex.app.adapter.DetailsAlbumAdapter;
import com.telnemex.app.base.activity.AbstractSimpleActivity;
import com.telnemex.app.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 全部相册
 */
public class DetailsAlbumActivity extends AbstractSimpleActivity implements DetailsAlbumAdapter.DetailsAlbumListener{

    public final String TAG = "DetailsAlbumActivity";
    @BindView(R.id.toolbar)
    public LinearLayout mToolbar;
    @BindView(R.id.close)
    public ImageView mClose;
    @BindView(R.id.album_recyclerView)
    public RecyclerView mAlbumRecyclerView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_details_album;
    }

    @Override
    public void onImageClick(int index, List<String> imgs) {
        // The cast only succeeds when the adapter passes back an ArrayList, which
        // putStringArrayListExtra requires.
        ArrayList<String> strings = (ArrayList<String>) imgs;
        Intent intent = new Intent(this, PhotoActivity.class);
        intent.putExtra("position", index);
        intent.putStringArrayListExtra("imgs", strings);
        startActivity(intent);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Passing 0, 0 turns off the window transition animation when this screen leaves the
        // foreground.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState) {

    }

    @Override

    public void init() {

        ImmersionBar.with(DetailsAlbumActivity.this).
                keyboardEnable(false).
                statusBarDarkFont(true).
                navigationBarColor(com.tencent.qcloud.tuicore.R.color.white).
                init();
        // Pads the toolbar so its content sits below the status bar, which ImmersionBar has made
        // part of the window.
        StatusBarUtil.setPaddingSmart(DetailsAlbumActivity.this, mToolbar);

        ArrayList<String> imgList = getIntent().getStringArrayListExtra("detailsAlbum");

        // The span count of 2 puts two images on each grid row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(DetailsAlbumActivity.this, 2);
        DetailsAlbumAdapter detailsAlbumAdapter = new DetailsAlbumAdapter(DetailsAlbumActivity.this);
        detailsAlbumAdapter.setImages(imgList);
        mAlbumRecyclerView.setLayoutManager(gridLayoutManager);
        mAlbumRecyclerView.setAdapter(detailsAlbumAdapter);
        // The listener must be set for onImageClick to be reached when an image is tapped.
        detailsAlbumAdapter.setListener(this);

    }

    @Override
    public void setOnClickListener() {
        //关闭
        mClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

}
