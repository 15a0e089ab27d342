/*
 * Shows the signed-in user's browsing footprints as a list, lets them switch into an edit mode to
 * tick entries, and deletes the ticked entries in one request. init reads location, user and city
 * values from shared preferences, starts the first load through the presenter and sets up the list
 * adapter; the view callbacks further down handle the replies. records, selectedIds, editMode and
 * editClickCount are shared between the click handlers and those callbacks and have to stay in
 * step: a ticked record's id is in selectedIds exactly while that record's check flag is true.
 */
package com.telnemex.app.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.gyf.barlibrary.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnemex.app.R;
import com.telnemex.app.adapter.BrowseRecordsAdapter;
import com.telnemex.app.base.activity.BaseLoadingActivity;
import com.telnemex.app.bean.BrowseRecordsBean;
import com.telnemex.app.utils.Logger;
import com.telnemex.app.utils.SharePreferenceUtils;
import com.telnemex.app.utils.StatusBarUtil;
import com.telnemex.app.utils.ToastUnil;
import com.telnemex.app.versiontwo.activity.NewDetailsActivity;

import app.net.CacheConfig;
import app.presenter.BrowseRecordsPresenter;
import app.view.contract.FollowView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class BrowseRecordsActivity extends BaseLoadingActivity < BrowseRecordsPresenter > implements FollowView , View . OnClickListener , BrowseRecordsAdapter . OnItemClickListener2 {

    public final String TAG = "BrowseRecordsActivity";

    @BindView ( R . id . browse_close_img )
    public ImageView mCloseImg;
    @BindView ( R . id . tv_administration )
    public TextView mAdministrationTv;
    @BindView ( R . id . smartRefreshLayout )
    public SmartRefreshLayout mSmartRefreshLayout;
    @BindView ( R . id . browse_recycler_view )
    public RecyclerView mRecyclerView;
    @BindView ( R . id . tv_delete )
    public TextView mDeleteTv;
    @BindView ( R . id . tv_no_data_item )
    public LinearLayout mNoDataItem;
    @BindView ( R . id . browse_toolbar_view )
    public View toolbar_view;

    /**
     * Counts taps on the manage button, and its parity decides the mode: an even value means edit
     * mode is on. init sets it to 1, so the first tap makes it 2 and enters edit mode, and the
     * next makes it 3 and leaves it.
     */
    public int editClickCount;
    public BrowseRecordsAdapter adapter;
    /**
     * Mirrors the adapter's edit mode. onItemClick reads it to decide whether a tap opens the shop
     * details or toggles the row's tick.
     */
    public boolean editMode = false;
    /**
     * Positions passed to onItemClick index into this list. After init it is never reassigned;
     * each load clears it and refills it in place.
     */
    public List < BrowseRecordsBean . DataListBean > records;
    /**
     * Ids of the ticked records, kept in the order they were ticked. The delete request joins them
     * into a comma-separated list.
     */
    public List < Integer >  selectedIds = new ArrayList < > ( );
    public int userId;
    public String token;
    public Gson jsonParser;
    /**
     * City code sent to the details screen. When no city address code is saved, it falls back to
     * locateCityCode.
     */
    public String cityCode;
    public String locateCityCode;
    public String latitude;
    public String longitude;

    @Override
    public int getLayoutId ( ) {
        return R . layout . activity_browse_records;
    }

    @Override
    public void init ( ) {
        records = new ArrayList < > ( );
        jsonParser = new Gson ( );

        // Location is read only once, here, and every later loadFootprints call reuses it,
        // including reload and the refresh after a delete.
        longitude = SharePreferenceUtils.getFromGlobaSP(this, "locateLongitude");
        latitude = SharePreferenceUtils.getFromGlobaSP(this, "locateLatitude");
        userId = SharePreferenceUtils.getintFromGlobaSP ( this , "user_id" , 0 );
        token = SharePreferenceUtils.getFromGlobaSP ( this , "token" );

        locateCityCode = SharePreferenceUtils.getFromGlobaSP(this, "locateCityCode");
        cityCode = SharePreferenceUtils.getFromGlobaSP(this, "cityAddressCode");
        if (cityCode.equals(""))
        {
            cityCode = locateCityCode;
        }

        StatusBarUtil . setPaddingSmart ( BrowseRecordsActivity . this , toolbar_view );
        ImmersionBar . with ( this ) . keyboardEnable ( false ).statusBarDarkFont ( true ).init ( );
        editClickCount = 1;
        // Pull-to-refresh and load-more are both off, so the list changes only through
        // loadFootprints.
        mSmartRefreshLayout . setEnableRefresh ( false );
        mSmartRefreshLayout . setEnableLoadMore ( false );

        // When offline, the error state is shown and no request is sent; reload runs the same
        // check and load again.
        if ( ! CacheConfig . isNetworkAvailable ( ) ) {
            showError ( );
        } else {
            //加载浏览记录
            showDialog ( getResources ( ) . getString ( R . string . loading ) );
            mPresenter . loadFootprints ( userId , token ,longitude,latitude );
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager ( this );
        linearLayoutManager . setOrientation ( RecyclerView . VERTICAL );
        mRecyclerView . setLayoutManager ( linearLayoutManager );
        // showFootprints calls setEditMode and setItems on this adapter, so it must be set up before any
        // load result is handled.
        adapter = new BrowseRecordsAdapter ( this );
        adapter . setOnItemClickListener ( this );
        mRecyclerView . setAdapter ( adapter );

    }

    @Override
    public void reload ( ) {
        if ( ! CacheConfig . isNetworkAvailable ( ) ) {
            showError ( );
        } else {
            //加载浏览记录
            showDialog ( getResources ( ) . getString ( R . string . loading ) );
            mPresenter . loadFootprints ( userId , token ,longitude,latitude);
        }
    }

    @Override
    public void setOnClickListener ( ) {
        mCloseImg . setOnClickListener ( this );
        mAdministrationTv . setOnClickListener ( this );
        mDeleteTv . setOnClickListener ( this );
    }

    @Override
    public void onClick ( View view ) {
        switch ( view . getId ( ) ) {
            case R . id . browse_close_img:
                finish ( );
                break;

            case R . id . tv_delete:
                // With nothing ticked, the user gets a toast and no request is sent.
                if ( selectedIds . size ( ) < 1 ) {
                    ToastUnil . showCenter ( "请选择要删除的内容" );
                } else {
                    // Builds the id list. For example, selectedIds [12, 7, 30] gives "12,7,30,",
                    // and the substring below drops the trailing comma to leave "12,7,30".
                    String deleteId = "";
                    for ( int i = 0; i < selectedIds . size ( ); i ++ ) {
                        deleteId += ( selectedIds . get ( i ) + "," );
                    }

                    deleteId = deleteId . substring ( 0 , deleteId . length ( ) - 1 );

                    if ( ! CacheConfig . isNetworkAvailable ( ) ) {
                        ToastUnil . showCenter ( "请检查您的网络" );
                    } else {
                        //执行删除操作
                        showDialog ( getResources ( ) . getString ( R . string . loading ) );
                        mPresenter . deleteAllFootprints ( userId , token , deleteId );
                    }
                }
                break;

            case R . id . tv_administration:
                // The new parity picks the branch: going from 1 to 2 enters edit mode, and going
                // from 2 to 3 leaves it.
                editClickCount ++;
                if ( editClickCount % 2 == 1 ) {
                    // Leaving edit mode drops every tick, clearing both the ids and each record's
                    // check flag, so the next edit session starts with nothing selected.
                    selectedIds . clear ( );
                    for ( int i = 0; i < records . size ( ); i ++ ) {
                        records . get ( i ) . setCheck ( false );
                    }
                    mAdministrationTv . setText ( getResources ( ) . getString ( R . string . administration_str ) );
                    mDeleteTv . setVisibility ( View . GONE );
                    editMode = false;
                } else {
                    selectedIds . clear ( );
                    mAdministrationTv . setText ( "完成" );
                    mDeleteTv . setVisibility ( View . VISIBLE );
                    editMode = true;

                    if ( selectedIds . size ( ) == 0 ) {
                        mDeleteTv . setText ( "删除" );
                    } else {
                        mDeleteTv . setText ( "删除（" + selectedIds . size ( ) + ")" );
                    }
                }
                // A full data-set refresh makes every row redraw its check state for the new mode.
                adapter . setEditMode ( editMode );
                adapter . notifyDataSetChanged ( );
                break;

            default:
                break;
        }
    }

    @Override
    public void showFailed ( String throwable ) {
        // Closes the loading dialog opened before the request and shows a generic error message.
        // The raw error text goes only to the log.
        dismissDialog ( );
        ToastUnil . showCenter ( getResources ( ) . getString ( R . string . interface_error ) );

        Logger . d ( TAG + "%s" , throwable );
    }

    @Override
    public void showDeleteAllFootprintsSuccess ( String tip ) {
        dismissDialog ( );
        Logger . d ( TAG + "%s" , tip );

        try {
            JSONObject jsonObject = new JSONObject ( tip );
            // Handles the delete reply. On 200 the list is reloaded, and showFootprints resets the
            // loading dialog and the adapter's edit mode when that reload arrives.
            if ( jsonObject . getInt ( "ret" ) == 200 ) {
                //删除成功
                selectedIds . clear ( );
                mAdministrationTv . setText ( getResources ( ) . getString ( R . string . administration_str ) );
                mDeleteTv . setVisibility ( View . GONE );
                editMode = false;
                // Set back to 1 so the next tap on the manage button enters edit mode again. This
                // matches the restored label and the hidden delete button.
                editClickCount = 1;
                ToastUnil . showCenter ( "删除成功" );

                // When offline, the refresh after a delete is skipped, and the rows already on
                // screen stay as they are.
                if ( ! CacheConfig . isNetworkAvailable ( ) ) {
                    ToastUnil . showCenter ( getResources ( ) . getString ( R . string . interface_error ) );
                } else {
                    showDialog ( getResources ( ) . getString ( R . string . loading ) );
                    mPresenter . loadFootprints ( userId , token ,longitude,latitude);
                }

            } else if ( jsonObject . getInt ( "ret" ) == 406 ) {
                // A 406 reply opens phone login and leaves the list untouched.
                show ( PhoneLoginActivity.class );
            }
        } catch ( Exception e ) {
            e . printStackTrace ( );
        }
    }

    @Override
    public void showFootprints ( String info ) {
        // records is emptied before the reply is parsed, so every load starts from a fresh list.
        records . clear ( );
        dismissDialog ( );

        Logger . d ( TAG + "%s" , info );
        // A load always ends outside edit mode. The loop below also clears each record's check
        // flag, whatever the parsed data carries.
        editMode = false;

        try {
            JSONObject jsonObject = new JSONObject ( info );
            if ( jsonObject . getInt ( "ret" ) == 200 ) {
                BrowseRecordsBean mData = jsonParser . fromJson ( info , BrowseRecordsBean . class );
                List < BrowseRecordsBean . DataListBean > data = mData . getData ( );

                // A null data list shows the empty-state view. An empty but non-null list still
                // shows the list view, with no rows.
                if ( data != null ) {
                    records . addAll ( data );
                    mNoDataItem . setVisibility ( View . GONE );
                    mRecyclerView . setVisibility ( View . VISIBLE );
                } else {
                    mNoDataItem . setVisibility ( View . VISIBLE );
                    mRecyclerView . setVisibility ( View . GONE );
                }

                for ( int i = 0; i < records . size ( ); i ++ ) {
                    records . get ( i ) . setCheck ( false );
                }

                adapter . setEditMode ( editMode );
                adapter . setItems ( records );

            } else if ( jsonObject . getInt ( "ret" ) == 406 ) {
                show ( PhoneLoginActivity.class );

            }
        } catch ( Exception e ) {
            e . printStackTrace ( );
        }
    }

    //adapter recycler view item click event
    @Override
    public void onItemClick ( int layoutPosition , int viewType ) {
        // Outside edit mode, a tap opens the shop details with the tapped record's bid and the
        // chosen city code.
        if ( ! editMode ) {
            Intent intent = new Intent ( this , NewDetailsActivity . class );
            intent.putExtra("cityCode", cityCode);
            intent.putExtra ( "shopId" , records . get ( layoutPosition ) . getBid ( ) );
            startActivity ( intent );
        } else {
            // In edit mode, a tap toggles the tick, and the second argument serves as the record
            // id that is added to or removed from selectedIds. Integer.valueOf makes remove delete
            // the matching id rather than the element at that index.
            if ( records . get ( layoutPosition ) . isCheck ( ) ) {
                selectedIds . remove ( Integer . valueOf ( viewType ) );
                records . get ( layoutPosition ) . setCheck ( false );
            } else {
                selectedIds . add ( viewType );
                records . get ( layoutPosition ) . setCheck ( true );
            }

            // The delete label shows the tick count; for example, three ticks give 删除（3).
            if ( selectedIds . size ( ) == 0 ) {
                mDeleteTv . setText ( "删除" );
            } else {
                mDeleteTv . setText ( "删除（" + selectedIds . size ( ) + ")" );
            }
        }

        // Only the tapped row is redrawn.
        adapter . notifyItemChanged ( layoutPosition );
    }

    @Override
    public void onPause ( ) {
        super . onPause ( );
        // Turns off the transition animation when the screen is left.
        overridePendingTransition ( 0 , 0 );
    }
}
