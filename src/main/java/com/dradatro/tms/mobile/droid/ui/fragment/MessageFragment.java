package com.dradatro.tms.mobile.droid.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.ExpandableListView;

import butterknife.BindView;

import com.dradatro.tms.mobile.droid.R;
import com.dradatro.tms.mobile.droid.model.ExtraResp;
import com.dradatro.tms.mobile.droid.model.common.MessageModel;
import com.dradatro.tms.mobile.droid.server.TmsSubscriber;
import com.dradatro.tms.mobile.droid.server.master.CommonMaster;
import com.dradatro.tms.mobile.droid.ui.NewTmsActivity;
import com.dradatro.tms.mobile.droid.ui.adapter.MessageAdapter;
import com.dradatro.tms.mobile.droid.ui.base.BaseLazyFragment;
import com.dradatro.tms.mobile.droid.utils.SpUtils;
import com.dradatro.tms.mobile.droid.view.AutoSwipRefreshLayout;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MessageFragment extends BaseLazyFragment {

    @BindView(R.id.expand_list_view)
    ExpandableListView mExpandListView;
    //MessageAdapter
    private MessageAdapter mMessageAdapter;
    @BindView(R.id.refresh_layout)
    AutoSwipRefreshLayout mRefreshLayout;
    private int mMessageCount;
    //消息
    private List<MessageModel> mLatestMessageList = new ArrayList<>();
    private List<MessageModel> mAfterMessageList = new ArrayList<>();
    private List<MessageModel> mMessageList = new ArrayList<>();
    private boolean mShouldShowMessageCount = true;

    public static MessageFragment newInstance() {
        Bundle args = new Bundle();
        MessageFragment fragment = new MessageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_home_message;
    }

    @Override
    public void initViews() {
        List<String> parents = new ArrayList<>();
        parents.add("最近");
        parents.add("一周前");
        HashMap<String, List<MessageModel>> dataSets = new HashMap<>();
        dataSets.put("最近", mLatestMessageList);
        dataSets.put("一周前", mAfterMessageList);
        mMessageAdapter = new MessageAdapter(dataSets, parents,mMessageCount);
        mExpandListView.setAdapter(mMessageAdapter);
        mExpandListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
                if (groupPosition == 0) {
                    mShouldShowMessageCount = false;
                    mMessageCount = 0;
                    mMessageAdapter.setMessageCount(mMessageCount);
                    mMessageAdapter.notifyDataSetChanged();
                    NewTmsActivity newTmsActivity = (NewTmsActivity) getActivity();
                    newTmsActivity.hideMessageCount();
                }
            }
        });
        mExpandListView.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {
            @Override
            public void onGroupCollapse(int groupPosition) {
                if (groupPosition == 0) {
                    mShouldShowMessageCount = true;
                }

            }
        });
        mRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        mRefreshLayout.setProgressBackgroundColorSchemeColor(Color.WHITE);
        mRefreshLayout.setSize(SwipeRefreshLayout.DEFAULT);
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getMessageCount();
            }
        });
    }

    public void startRefresh() {
        if (mRefreshLayout != null) {
            mRefreshLayout.autoRefresh();
        }
    }

    public void getMessage() {
        CommonMaster.getMessage(SpUtils.getUserId(getActivity()), null, 0, -1, new TmsSubscriber<List<MessageModel>>(getActivity()) {
            @Override
            public void onNext(List<MessageModel> messageModels) {
                super.onNext(messageModels);
                mRefreshLayout.setRefreshing(false);
                if (mMessageList != null && !mMessageList.isEmpty()) {
                    mMessageList.clear();
                }
                mMessageList = messageModels;
                setMessage();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mRefreshLayout.setRefreshing(false);
            }
        });
    }

    /**
     * 未读消息
     */
    private void getMessageCount() {
        CommonMaster.getMessageCount(SpUtils.getUserId(getActivity()), new TmsSubscriber<ExtraResp>(getActivity()) {
            @Override
            public void onNext(ExtraResp extraResp) {
                super.onNext(extraResp);
                double count = (double) extraResp.getExtData();
                if (mShouldShowMessageCount) {
                    mMessageCount = (int) count;
                } else {
                    mMessageCount = 0;
                }
                // 显示未读消息
                NewTmsActivity newTmsActivity = (NewTmsActivity) getActivity();
                newTmsActivity.showMessageCount(mMessageCount);
                getMessage();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getMessage();
            }
        });
    }

    @Override
    protected void loadData() {
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        startRefresh();
    }

    public void setMessage() {
        Observable.just(mMessageList).map(messages -> {
            if (mMessageList.size() > 1) {
                Collections.sort(mMessageList, new Comparator<MessageModel>() {
                    @Override
                    public int compare(MessageModel o1, MessageModel o2) {
                        if (o1 == null || o2 == null) {
                            return 0;
                        }
                        return o2.getTime().compareTo(o1.getTime());
                    }
                });
            }
            return mMessageList;
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(messages -> {
                    synchronized (MessageFragment.class) {
                        if (!mAfterMessageList.isEmpty()) {
                            mAfterMessageList.clear();
                        }
                        if (!mLatestMessageList.isEmpty()) {
                            mLatestMessageList.clear();
                        }
                        for (int i = 0; i < messages.size(); i++) {
                            MessageModel model = messages.get(i);
                            if (model != null) {
                                if (System.currentTimeMillis() - getTimeMillis(model.getTime())
                                        > 7 * 24 * 60 * 60 * 1000) {
                                    mAfterMessageList.add(model);
                                } else {
                                    mLatestMessageList.add(model);
                                }
                            }
                        }
                        if (mMessageAdapter != null) {
                            //更新
                            mMessageAdapter.setMessageCount(mMessageCount);
                            mMessageAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    private long getTimeMillis(String time) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        try {
            return simpleDateFormat.parse(time).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }

    public void expandGroup() {
        mExpandListView.expandGroup(0);
    }
}
