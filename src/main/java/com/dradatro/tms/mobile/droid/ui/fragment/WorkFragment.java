/*
 * Builds a work dashboard with two parts: a header of module shortcuts picked by the user's stored
 * roles, and a to-do list of at most 10 entries collected from several server lists. initViews
 * fills mCoreModuleBeens from the roles and shows the first seven as a default home set, then
 * getHomeModule replaces that set with the server's custom menu. A refresh (the swipe listener's
 * onRefresh, or the shipped EventBus tag) calls getTelteriaMesByJson, which stores per-category
 * backlog counts and then starts a strict chain of eight list requests. Each request is started
 * from the previous one's onNext and is skipped when its count is zero, its role is missing or the
 * list is full. All steps share mScheduleContentBeens, mWorkBeen and the count fields, and
 * initViews must run before any refresh so that mRoles and the adapter exist.
 */
package com.dradatro.tms.mobile.droid.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.text.TextUtils;

import butterknife.BindView;

import com.dradatro.tms.mobile.droid.R;
import com.dradatro.tms.mobile.droid.adapter.WorksAdapter;
import com.dradatro.tms.mobile.droid.model.common.BackLog;
import com.dradatro.tms.mobile.droid.model.inquiry.ExternalInquiryBody;
import com.dradatro.tms.mobile.droid.model.inquiry.ExternalInquiryList;
import com.dradatro.tms.mobile.droid.model.inquiry.InquiryBody;
import com.dradatro.tms.mobile.droid.model.inquiry.InquiryListItem;
import com.dradatro.tms.mobile.droid.model.invoice.CspInvoiceBody;
import com.dradatro.tms.mobile.droid.model.invoice.CspInvoiceItem;
import com.dradatro.tms.mobile.droid.model.invoice.InvoiceBody;
import com.dradatro.tms.mobile.droid.model.invoice.InvoiceItem;
import com.dradatro.tms.mobile.droid.model.order.OrderBody;
import com.dradatro.tms.mobile.droid.model.order.OrderItem;
import com.dradatro.tms.mobile.droid.model.tms.CoreModuleBeen;
import com.dradatro.tms.mobile.droid.model.tms.HeadBeen;
import com.dradatro.tms.mobile.droid.model.tms.ScheduleContentBeen;
import com.dradatro.tms.mobile.droid.model.tms.WorkBeen;
import com.dradatro.tms.mobile.droid.module.accept.InvoiceAcceptDetailsActivity;
import com.dradatro.tms.mobile.droid.module.addinvoice.EditOrNewOrderActivity;
import com.dradatro.tms.mobile.droid.module.cspinvoice.activity.CspOrderDetailActivity;
import com.dradatro.tms.mobile.droid.module.externalinquiry.ExternalInquiryMesActivity;
import com.dradatro.tms.mobile.droid.module.inquiry.addinquiry.InquiryAddOrEditActivity;
import com.dradatro.tms.mobile.droid.module.inquiry.inquiryaccept.InquiryAcceptMesActivity;
import com.dradatro.tms.mobile.droid.module.inquiry.inquiryquote.InquiryquoteMesActivity;
import com.dradatro.tms.mobile.droid.module.invoice.register.activity.InvoiceRegisterDetailActivity;
import com.dradatro.tms.mobile.droid.module.verify.VerifyDetailsActivity;
import com.dradatro.tms.mobile.droid.server.TmsSubscriber;
import com.dradatro.tms.mobile.droid.server.master.CommonMaster;
import com.dradatro.tms.mobile.droid.server.master.CspInvoiceMaster;
import com.dradatro.tms.mobile.droid.server.master.InquiryMaster;
import com.dradatro.tms.mobile.droid.server.master.InvoiceMaster;
import com.dradatro.tms.mobile.droid.server.master.OrderMaster;
import com.dradatro.tms.mobile.droid.ui.EditCoreModuleActivity;
import com.dradatro.tms.mobile.droid.ui.base.BaseFragment;
import com.dradatro.tms.mobile.droid.utils.JumpToTarget;
import com.dradatro.tms.mobile.droid.utils.MyStaggeredGridLayoutManager;
import com.dradatro.tms.mobile.droid.utils.SpUtils;
import com.dradatro.tms.mobile.droid.utils.ToastUtils;
import com.dradatro.tms.mobile.droid.view.AutoSwipRefreshLayout;
import com.dradatro.tms.mobile.droid.view.EmptyRecyclerView;
import com.telteria.client.SyncReference;
import com.telteria.client.TelteriaSync;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as its own swipe listener. The listener is attached last in initViews, after the roles,
 * module lists and adapter are ready, so a swipe cannot reach getTelteriaMesByJson before mRoles
 * is loaded.
 */
public class WorkFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.recycler_view)
    EmptyRecyclerView mRecyclerView;
    /**
     * Injected by ButterKnife's BindView, so the field is null until the view has been bound;
     * startRefresh checks for that.
     */
    @BindView(R.id.refresh_layout)
    AutoSwipRefreshLayout mRefreshLayout;
    private WorksAdapter mWorksAdapter;
    /**
     * Model handed to WorksAdapter. It holds the header (mHeadBeen), the backlog counts and the
     * to-do list; the adapter is built from it and is given it again in notifyData.
     */
    private WorkBeen mWorkBeen;
    /**
     * Shared to-do list, rebuilt on each refresh. getTelteriaCoreModule clears it, each chain step
     * appends to it, and a size check before every add keeps it at 10 entries or fewer.
     */
    private ArrayList<ScheduleContentBeen> mScheduleContentBeens = new ArrayList<>();
    /**
     * Every module the roles allow, in the order dealWithAuthorized appends them. The same list
     * object is the header's core list and the pool that getHomeModule matches server names
     * against.
     */
    private ArrayList<CoreModuleBeen> mCoreModuleBeens = new ArrayList<>();
    /**
     * Modules shown on the home header: either the first seven of mCoreModuleBeens, or the
     * server's custom menu mapped onto that list.
     */
    private ArrayList<CoreModuleBeen> mHomeModuleBeens = new ArrayList<>();
    private HeadBeen mHeadBeen;
    /**
     * Read once in dealWithAuthorized. Every chain step checks a role in this list, so it must be
     * loaded before any refresh runs.
     */
    private List<String> mRoles;
    /**
     * The count fields from here down hold the backlog values stored by getTelteriaMesByJson, one
     * per tag. A zero count skips that category's list request. They are not reset between
     * refreshes, so a tag missing from a response keeps its previous value.
     */
    private long mWilldogInquiryAccept;
    private long mWilldogInquiryAdd;
    private long mWilldogInquiryReceivableQuote;
    private long mWilldogInquiryVerify;
    private long mWilldogOrderAdd;
    private long mWilldogOrderAccept;
    private long mWilldogOrderVerify;
    private long mWilldogOrderRegister;
    private long mWilldogOrderExternal;
    private long mWilldogInquiryExternalInquiry;

    public static WorkFragment newInstance() {
        // Creates the fragment with an empty argument Bundle; nothing in this class reads
        // arguments.
        Bundle args = new Bundle();
        WorkFragment fragment = new WorkFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_work;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requests an automatic refresh of the layout each time the fragment resumes.
        startRefresh();
    }

    public void startRefresh() {
        // This method is public and the layout is bound by ButterKnife, so the check covers calls
        // made before the view exists.
        if (mRefreshLayout != null) {
            mRefreshLayout.autoRefresh();
        }
    }

    @Override
    public void initViews() {
        // Both models are created here, before the adapter, which receives mWorkBeen by reference.
        mWorkBeen = new WorkBeen();
        mHeadBeen = new HeadBeen();

        // Must run before the header is wired and before initModule, because it fills both mRoles
        // and mCoreModuleBeens.
        dealWithAuthorized();
        // Paired with the unregister in onDestroy. From this point refresh(String) receives posted
        // String events on the main thread.
        EventBus.getDefault().register(this);
        TelteriaSync.getInstance().getReference(SpUtils.getUserId(getActivity()) + "/modules");

        mRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        mRefreshLayout.setProgressBackgroundColorSchemeColor(Color.WHITE);
        mRefreshLayout.setSize(SwipeRefreshLayout.DEFAULT);

        // The header holds the same list object as mCoreModuleBeens, so the modules appended
        // earlier appear in the header.
        mHeadBeen.setCoreModuleBeens(mCoreModuleBeens);
        mWorkBeen.setHeadBeen(mHeadBeen);

        mWorksAdapter = new WorksAdapter(getActivity(), mWorkBeen, new WorksAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(Object module, String where) {
                // The "where" codes match the backlog tags read in getTelteriaMesByJson. Each code
                // fixes the runtime type of module, so a code paired with the wrong type fails
                // with ClassCastException.
                if (TextUtils.equals(where, "15")) {
                    // Invoice register entry: opens the register detail with the id, the contract
                    // status, the break-bulk flag and the item itself.
                    InvoiceItem item = (InvoiceItem) module;
                    InvoiceRegisterDetailActivity.start(getActivity(), item.getId(), item.getContractStatus(), item.isBreakBulk(), item);
                } else if (TextUtils.equals(where, "11")) {
                    OrderItem item = (OrderItem) module;
                    String orderId = item.getId();
                    String carrierOrderId = item.getCarrierOrderId();
                    String orderStatus = item.getOrderStatus();
                    // Acceptance needs the order status, the carrier order id and the order id,
                    // all read from the tapped order.
                    InvoiceAcceptDetailsActivity.start(getActivity(), orderStatus, carrierOrderId, orderId);

                } else if (TextUtils.equals(where, "0")) {
                    InquiryListItem inquiryListItem = (InquiryListItem) module;
                    String inquiryState = inquiryListItem.getState();
                    String id = inquiryListItem.getId();
                    String inquiryChildId = inquiryListItem.getInquiryChildId();
                    // "2,5" is the same state filter that requestInquiryAccept uses to load these
                    // entries, passed on to the accept screen together with the state and both
                    // ids.
                    InquiryAcceptMesActivity.start(getActivity(), "2,5", inquiryState, id, inquiryChildId);
                } else if (TextUtils.equals(where, "13")) {
                    InvoiceItem invoiceItem = (InvoiceItem) module;
                    String id = invoiceItem.getId();
                    VerifyDetailsActivity.start(getActivity(), id, invoiceItem.isBreakBulk());
                } else if (TextUtils.equals(where, "4")) {
                    // The codes passed on match the filters used to load each list: "6,8,11" in
                    // requestInquiryVerify for audit entries, and "4,7" in requestQuote for quote
                    // entries.
                    goToInquiry(((InquiryListItem) module), "6,8,11");
                } else if (TextUtils.equals(where, "2")) {
                    goToInquiry((InquiryListItem) module, "4,7");
                } else if (TextUtils.equals(where, "21")) {
                    CspInvoiceItem cspInvoiceItem = (CspInvoiceItem) module;
                    // A status equal to the pending literal opens the editor with request code
                    // 9527 and the invoice id; any other status opens the detail screen.
                    if (cspInvoiceItem.getStatus().equals("待处理")) {
                        EditOrNewOrderActivity.start(getActivity(), 9527, cspInvoiceItem.getId());
                    } else {
                        CspOrderDetailActivity.start(getActivity(), cspInvoiceItem.getId());
                    }
                } else if (TextUtils.equals(where, "22")) {
                    ExternalInquiryList externalInquiryList = (ExternalInquiryList) module;
                    String status = externalInquiryList.getStatus();
                    // TextUtils.equals also accepts a null status, which falls through to the
                    // message screen along with every non-pending status.
                    if (TextUtils.equals(status, "待处理")) {
                        InquiryAddOrEditActivity.start(getActivity(), 10001, externalInquiryList);
                    } else {
                        ExternalInquiryMesActivity.start(getActivity(), status, externalInquiryList);
                    }
                }
            }

            @Override
            public void onMoudleClick(String moduleName) {
                // Header taps are routed by display name, so JumpToTarget receives the names that
                // dealWithAuthorized set from string resources.
                JumpToTarget.jumpToTarget(getActivity(), moduleName);
            }

            @Override
            public void onMoreModuleClick() {
                // Gives the editor both the full allowed set and the current home set, so it can
                // choose home modules from everything the roles permit.
                EditCoreModuleActivity.start(getActivity(), mCoreModuleBeens, mHomeModuleBeens);
            }
        });
        mRecyclerView.setLayoutManager(new MyStaggeredGridLayoutManager(getActivity(), 1, false));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        mRecyclerView.setAdapter(mWorksAdapter);
        // Runs after the adapter is created, so initModule takes its adapter branch and shows the
        // default set while the custom menu is still loading.
        initModule(mHeadBeen);
        // Replaces the default once the server answers. If the request fails while the default is
        // shown, only a failure toast appears.
        getHomeModule(mHeadBeen);
        // Attached last so that a swipe refresh can only start once every list and the adapter
        // exist.
        mRefreshLayout.setOnRefreshListener(this);
    }

    private void getHomeModule(final HeadBeen headBeen) {
        // Maps the server's custom menu, a list of module names, onto mCoreModuleBeens in server
        // order. Names with no matching allowed module are dropped, and a name listed twice is
        // added twice. Example: server list [B, A] with allowed [A, B, C] gives a home set of [B,
        // A].
        CommonMaster.getCustomMenu(new TmsSubscriber<List<String>>(getActivity()) {
            @Override
            public void onNext(List<String> modules) {
                super.onNext(modules);
                // When the list is null the clear is skipped, so the previous home set stays and
                // is published again below.
                if (modules != null) {
                    mHomeModuleBeens.clear();
                    for (String moduleName : modules) {
                        for (CoreModuleBeen coreModuleBeen : mCoreModuleBeens) {
                            if (TextUtils.equals(coreModuleBeen.getModuleName(), moduleName)) {
                                mHomeModuleBeens.add(coreModuleBeen);
                            }
                        }
                    }
                }
                headBeen.setHomeModuleBeens(mHomeModuleBeens);
                mWorksAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError() {
                super.onError();
                // The home set can be empty here only when an earlier custom menu matched no
                // module, because the rating module always makes the default set non-empty. In
                // that case the default is restored; otherwise the current set is kept and only
                // the toast is shown.
                if (mHomeModuleBeens.size() == 0) {
                    initModule(headBeen);
                } else {
                    ToastUtils.showFailureToast("编辑主页模块失败!");
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        // Swipe entry point. The whole reload starts from the backlog counts.
        getTelteriaMesByJson();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the subscription made in initViews, so no later String events reach this
        // fragment.
        EventBus.getDefault().unregister(this);
    }

    private void initModule(HeadBeen headBeen) {
        // Default home set: the first seven allowed modules. With 10 allowed modules, entries 0 to
        // 6 are copied; with 5, all five are. subList is only a view, but addAll copies its
        // elements into mHomeModuleBeens, so a later clear of the home set leaves mCoreModuleBeens
        // intact.
        mHomeModuleBeens.clear();
        if (mCoreModuleBeens.size() > 7) {
            List<CoreModuleBeen> coreModuleBeens = mCoreModuleBeens.subList(0, 7);
            mHomeModuleBeens.addAll(coreModuleBeens);
        } else {
            mHomeModuleBeens.addAll(mCoreModuleBeens);
        }
        // The adapter check lets this run before the adapter exists. Both callers shown here run
        // after it is built, so the header is updated each time.
        if (mWorksAdapter != null) {
            headBeen.setHomeModuleBeens(mHomeModuleBeens);
            mWorksAdapter.notifyDataSetChanged();
        }
        final SyncReference modules = TelteriaSync.getInstance().getReference(SpUtils.getUserId(getActivity())).child("modules");
        HashMap<String, Object> map = new HashMap<>();
        modules.push().setValue(map);
    }

    /**
     * 跳转到特定某一个询价单
     */
    private void goToInquiry(InquiryListItem inquiryListItem, String code) {
        // Shared by the audit ("4") and quote ("2") taps. The code is forwarded unchanged to the
        // quote screen together with the state and both ids.
        String inquiryState = inquiryListItem.getState();
        String id = inquiryListItem.getId();
        String inquiryChildId = inquiryListItem.getInquiryChildId();
        InquiryquoteMesActivity.start(getActivity(), code, inquiryState, id, inquiryChildId);
    }

    private void dealWithAuthorized() {
        // Stored in the field because every chain step checks these roles again on each refresh.
        mRoles = SpUtils.getRoles(getActivity());
        // Appends one module per held role, in this fixed order, which is also the header order
        // and decides which modules fall into the default first seven. Type "1" with the invoice
        // flag marks order modules, "2" with the inquiry flag marks inquiry modules, and "3" with
        // the else flag marks the rest.
        if (mRoles.contains("jfry_order_csporder")) {
            CoreModuleBeen coreModuleBeen = new CoreModuleBeen();
            coreModuleBeen.setModuleName(getString(R.string.csp_invoice));
            coreModuleBeen.setType("1");
            coreModuleBeen.setHaveInvoice(true);
            coreModuleBeen.setImageResource(R.drawable.menu_csp_invoice);
            mCoreModuleBeens.add(coreModuleBeen);
        }

        if (mRoles.contains("jfry_order_add")) {
            CoreModuleBeen coreModuleBeen = new CoreModuleBeen();
            coreModuleBeen.setModuleName(getString(R.string.invoice_add));
            coreModuleBeen.setType("1");
            coreModuleBeen.setHaveInvoice(true);
            coreModuleBeen.setImageResource(R.drawable.menu_invoice_add);
            mCoreModuleBeens.add(coreModuleBeen);
        }

        if (mRoles.contains("jfry_order_accept")) {
            CoreModuleBeen coreModuleBeen = new CoreModuleBeen();
            coreModuleBeen.setModuleName(getString(R.string.invoice_accept));
            coreModuleBeen.setHaveInvoice(true);
            coreModuleBeen.setType("1");
            coreModuleBeen.setImageResource(R.drawable.menu_invoice_accept);
            mCoreModuleBeens.add(coreModuleBeen);
        }

        if (mRoles.contains("jfry_order_audit")) {
            CoreModuleBeen coreModuleBeen = new CoreModuleBeen();
            coreModuleBeen.setModuleName(getString(R.string.order_verify));
            coreModuleBeen.setType("1");
            coreModuleBeen.setHaveInvoice(true);
            coreModuleBeen.setImageResource(R.drawable.menu_invoice_verify);
            mCoreModuleBeens.add(coreModuleBeen);
        }

        if (mRoles.contains("jfry_order_register")) {
            CoreModuleBeen coreModuleBeen = new CoreModuleBeen();
            coreModuleBeen.setModuleName(getString(R.string.invoice_register_text));
            coreModuleBeen.setHaveInvoice(true);
            coreModuleBeen.setType("1");
            coreModuleBeen.setImageResource(R.drawable.menu_invoice_register);
            mCoreModuleBeens.add(coreModuleBeen);
        }

        if (mRoles.contains("jfry_order_manage")) {
            CoreModuleBeen coreModuleBeen = new CoreModuleBeen();
            coreModuleBeen.setModuleName(getString(R.string.invoice_manage_text));
            coreModuleBeen.setHaveInvoice(true);
            coreModuleBeen.setType("1");
            coreModuleBeen.setImageResource(R.drawable.menu_invoice_manage);
            mCoreModuleBeens.add(coreModuleBeen);
        }

        if (mRoles.contains("jfry_order_admin")) {
            CoreModuleBeen coreModuleBeen = new CoreModuleBeen();
            coreModuleBeen.setModuleName(getString(R.string.order_manage_text));
            coreModuleBeen.setType("1");
            coreModuleBeen.setHaveInvoice(true);
            coreModuleBeen.setImageResource(R.drawable.menu_order_manage);
            mCoreModuleBeens.add(coreModuleBeen);
        }

        if (mRoles.contains("jfry_inquiry_cspinquiry")) {
            CoreModuleBeen coreModuleBeen = new CoreModuleBeen();
            coreModuleBeen.setModuleName(getString(R.string.external_inquiry));
            coreModuleBeen.setType("2");
            coreModuleBeen.setHaveInquiry(true);
            coreModuleBeen.setImageResource(R.drawable.menu_external_inquiry);
            mCoreModuleBeens.add(coreModuleBeen);
        }

        if (mRoles.contains("jfry_inquiry_add")) {
            CoreModuleBeen coreModuleBeen = new CoreModuleBeen();
            coreModuleBeen.setModuleName(getString(R.string.inquiry_add));
            coreModuleBeen.setType("2");
            coreModuleBeen.setHaveInquiry(true);
            coreModuleBeen.setImageResource(R.drawable.menu_inquiry_add);
            mCoreModuleBeens.add(coreModuleBeen);
        }

        if (mRoles.contains("jfry_inquiry_accept")) {
            CoreModuleBeen coreModuleBeen = new CoreModuleBeen();
            coreModuleBeen.setModuleName(getString(R.string.inquiry_accept));
            coreModuleBeen.setHaveInquiry(true);
            coreModuleBeen.setType("2");
            coreModuleBeen.setImageResource(R.drawable.menu_inquiry_accept);
            mCoreModuleBeens.add(coreModuleBeen);
        }

        if (mRoles.contains("jfry_inquiry_receivable")) {
            CoreModuleBeen coreModuleBeen = new CoreModuleBeen();
            coreModuleBeen.setModuleName(getString(R.string.inquiry_quote));
            coreModuleBeen.setType("2");
            coreModuleBeen.setHaveInquiry(true);
            coreModuleBeen.setImageResource(R.drawable.menu_quote);
            mCoreModuleBeens.add(coreModuleBeen);
        }

        if (mRoles.contains("jfry_inquiry_audit")) {
            CoreModuleBeen coreModuleBeen = new CoreModuleBeen();
            coreModuleBeen.setModuleName(getString(R.string.inquiry_verify));
            coreModuleBeen.setType("2");
            coreModuleBeen.setHaveInquiry(true);
            coreModuleBeen.setImageResource(R.drawable.menu_inquiry_verify);
            mCoreModuleBeens.add(coreModuleBeen);
        }

        if (mRoles.contains("jfry_inquiry_manage")) {
            CoreModuleBeen coreModuleBeen = new CoreModuleBeen();
            coreModuleBeen.setModuleName(getString(R.string.inquiry_manage));
            coreModuleBeen.setType("2");
            coreModuleBeen.setHaveInquiry(true);
            coreModuleBeen.setImageResource(R.drawable.menu_inquiry_manage);
            mCoreModuleBeens.add(coreModuleBeen);
        }

        if (mRoles.contains("jfry_cars_manage")) {
            CoreModuleBeen coreModuleBeen = new CoreModuleBeen();
            coreModuleBeen.setModuleName(getString(R.string.car_manage_text));
            coreModuleBeen.setType("3");
            coreModuleBeen.setHaveElse(true);
            coreModuleBeen.setImageResource(R.drawable.menu_car_manage);
            mCoreModuleBeens.add(coreModuleBeen);
        }

        // The rating module is added for every user, so mCoreModuleBeens and the default home set
        // always hold at least one entry.
        CoreModuleBeen coreModuleBeen = new CoreModuleBeen();
        coreModuleBeen.setModuleName(getString(R.string.order_rating_text));
        coreModuleBeen.setType("3");
        coreModuleBeen.setHaveElse(true);
        coreModuleBeen.setImageResource(R.drawable.menu_rating);
        mCoreModuleBeens.add(coreModuleBeen);

        if (mRoles.contains("jfry_payable_admin")) {
            CoreModuleBeen coreModuleBeen1 = new CoreModuleBeen();
            coreModuleBeen1.setModuleName(getString(R.string.payable_manage_text));
            coreModuleBeen1.setType("3");
            coreModuleBeen1.setHaveElse(true);
            coreModuleBeen1.setImageResource(R.drawable.menu_payable_manage);
            mCoreModuleBeens.add(coreModuleBeen1);
        }

        if (mRoles.contains("jfry_receivable_admin")) {
            CoreModuleBeen coreModuleBeen1 = new CoreModuleBeen();
            coreModuleBeen1.setModuleName(getString(R.string.receivable_manage_text));
            coreModuleBeen1.setType("3");
            coreModuleBeen1.setHaveElse(true);
            coreModuleBeen1.setImageResource(R.drawable.menu_receivable_manage);
            mCoreModuleBeens.add(coreModuleBeen1);
        }

        if (mRoles.contains("jfry_operation_list")) {
            CoreModuleBeen coreModuleBeen1 = new CoreModuleBeen();
            coreModuleBeen1.setModuleName(getString(R.string.operation_text));
            coreModuleBeen1.setType("3");
            coreModuleBeen1.setHaveElse(true);
            coreModuleBeen1.setImageResource(R.drawable.menu_operation);
            mCoreModuleBeens.add(coreModuleBeen1);
        }
    }

    /**
     * 用与获取到的值数据，供将滴答狗的数据创建为实体bean
     */
    private void getTelteriaCoreModule() {
        // 更新滴答狗的数据
        mWorkBeen.setInvoiceRegisterCount(mWilldogOrderRegister);
        // The counts for inquiry entry and order entry are stored by getTelteriaMesByJson but are
        // not among those copied to mWorkBeen here.
        mWorkBeen.setInvoiceAcceptCount(mWilldogOrderAccept);
        mWorkBeen.setInquiryAcceptCount(mWilldogInquiryAccept);
        mWorkBeen.setInvoiceVerifyCount(mWilldogOrderVerify);
        mWorkBeen.setInquiryVerifyCount(mWilldogInquiryVerify);
        mWorkBeen.setInquiryQuoteCount(mWilldogInquiryReceivableQuote);
        mWorkBeen.setCspInvoiceCount(mWilldogOrderExternal);
        mWorkBeen.setExternalInquiryCount(mWilldogInquiryExternalInquiry);
        // Clearing before the chain starts means every refresh rebuilds the list from zero. The
        // notifyData call then shows the emptied list together with the current spinner state.
        mScheduleContentBeens.clear();
        notifyData();
        // Starts the chain. Each later step runs only after the previous step's result arrives or
        // the previous step is skipped.
        getInvoiceList();
    }


    /**
     * 依次请求各类待办列表，最多收集10条
     */
    private synchronized void getInvoiceList() {
        // First step, for registrations (tag 15). It needs a positive count and the register role,
        // and it is the only step with no size check, because the list was just cleared. The
        // request filters by the user id and states "5,6".
        if (mWilldogOrderRegister > 0 && mRoles.contains("jfry_order_register")) {
            InvoiceBody invoiceBody = new InvoiceBody(SpUtils.getUserId(getActivity()), "5,6");
            InvoiceMaster.getInvoiceList(invoiceBody, new TmsSubscriber<List<InvoiceItem>>(getActivity()) {
                @Override
                public void onNext(List<InvoiceItem> invoiceItems) {
                    // Every returned item is tried, and the add guard below keeps only the entries
                    // that fit within the 10-entry limit.
                    if (invoiceItems != null) {
                        for (InvoiceItem invoiceItem : invoiceItems) {
                            ScheduleContentBeen scheduleContentBeen = new ScheduleContentBeen();
                            scheduleContentBeen.setInvoiceItems(invoiceItem);
                            scheduleContentBeen.setCarCode(invoiceItem.getCarryCarCode());
                            scheduleContentBeen.setDriverName(invoiceItem.getDriver());
                            scheduleContentBeen.setTitle("发货单登记");
                            // Status, ship time, client and addresses are all taken from the
                            // invoice's first order.
                            OrderItem orderItem = invoiceItem.getOrderList().get(0);
                            scheduleContentBeen.setStatus(orderItem.getOrderStatus());
                            scheduleContentBeen.setShapeTime(orderItem.getShipTime());
                            scheduleContentBeen.setClientName(orderItem.getClientName());
                            scheduleContentBeen.setStartAddress(orderItem.getStartAddress());
                            scheduleContentBeen.setEndAddress(orderItem.getEndAddress());
                            if (mScheduleContentBeens.size() < 10) {
                                mScheduleContentBeens.add(scheduleContentBeen);
                            }
                        }
                    }
                    // Checks the cap before moving on. If the list is already full, the next
                    // step's guard fails and the call passes straight down the chain.
                    willDogListener();
                    requestInvoiceAccept();
                }

                @Override
                public void onError() {
                    // A failure here stops the chain, so the later steps never run for this
                    // refresh. The spinner and the adapter's refresh flag are both cleared.
                    setRefreshFalse();
                    super.onError();
                }
            });
        } else {
            // Skipped steps call the next one directly. Without an error, every success or skip
            // leads on, so the chain reaches requestExternalInquiry.
            requestInvoiceAccept();
        }
    }

    /**
     * 需要判断，一旦请求条数和当前列表条数一致，则不继续进行列表循环查询
     */
    private void willDogListener() {
        // Publishes early once the cap is reached. Example: register returns 3 items and accept
        // returns 12. Only 7 of the 12 fit, the size reaches 10, every later guard fails, and the
        // list is shown with the spinner stopped.
        if (mScheduleContentBeens.size() == 10) {
            // The spinner is stopped first so that notifyData passes false to the adapter.
            mRefreshLayout.setRefreshing(false);
            notifyData();
        }
    }

    private void requestInvoiceAccept() {

        // Tag 11 step for order acceptance. It is skipped when the count is zero, when the cap is
        // already reached, or when the accept role is absent.
        if (mWilldogOrderAccept > 0 && mScheduleContentBeens != null && mScheduleContentBeens.size() < 10 && mRoles.contains("jfry_order_accept")) {
            // Uses state filter "1,4" in ascending order, limited to orders dispatched by the
            // current user.
            OrderBody orderBody = new OrderBody("1,4");
            orderBody.setAsc(true);
            orderBody.setDispatchOfficerId(SpUtils.getUserId(getActivity()));
            OrderMaster.getOrderList(orderBody, new TmsSubscriber<List<OrderItem>>(getActivity()) {
                @Override
                public void onNext(List<OrderItem> orderItems) {
                    if (orderItems != null) {
                        for (OrderItem orderItem : orderItems) {
                            ScheduleContentBeen scheduleContentBeen = new ScheduleContentBeen();
                            scheduleContentBeen.setInvoiceAcceptBody(orderItem);
                            scheduleContentBeen.setTitle("发货单受理");
                            scheduleContentBeen.setClientName(orderItem.getClientName());
                            scheduleContentBeen.setStatus(orderItem.getOrderStatus());
                            scheduleContentBeen.setShapeTime(orderItem.getShipTime());
                            scheduleContentBeen.setStartAddress(orderItem.getStartAddress());
                            scheduleContentBeen.setEndAddress(orderItem.getEndAddress());
                            if (mScheduleContentBeens.size() < 10) {
                                mScheduleContentBeens.add(scheduleContentBeen);
                            }
                        }
                    }
                    // The next step is called before the cap check. At 10 entries the call passes
                    // through the rest of the chain to the final publish in
                    // requestExternalInquiry, and willDogListener then publishes the same list
                    // again.
                    requestInquiryAccept();
                    willDogListener();
                }

                @Override
                public void onError() {
                    setRefreshFalse();

                    super.onError();
                }
            });
        } else {
            requestInquiryAccept();
        }
    }

    private void requestInquiryAccept() {

        // Tag 0 step for inquiry acceptance. Its "2,5" filter matches the code passed when one of
        // these entries is tapped.
        if (mWilldogInquiryAccept > 0 && mScheduleContentBeens != null && mScheduleContentBeens.size() < 10 && mRoles.contains("jfry_inquiry_accept")) {
            InquiryBody inquiryBody = new InquiryBody("2,5");
            inquiryBody.setOrderBy("0");
            inquiryBody.setDispatcherId(SpUtils.getUserId(getActivity()));
            InquiryMaster.getInquiryList(inquiryBody, new TmsSubscriber<List<InquiryListItem>>(getActivity()) {
                @Override
                public void onNext(List<InquiryListItem> inquiryListItems) {
                    super.onNext(inquiryListItems);
                    if (inquiryListItems != null) {
                        for (InquiryListItem inquiryListItem : inquiryListItems) {
                            ScheduleContentBeen scheduleContentBeen = new ScheduleContentBeen();
                            scheduleContentBeen.setInquiryAcceptBody(inquiryListItem);
                            scheduleContentBeen.setTitle("询价单受理");
                            scheduleContentBeen.setClientName(inquiryListItem.getClientName());
                            scheduleContentBeen.setStatus(inquiryListItem.getState());
                            // For inquiry entries, the creation time is stored in the ship-time
                            // slot.
                            scheduleContentBeen.setShapeTime(inquiryListItem.getCreateTime());
                            scheduleContentBeen.setStartAddress(inquiryListItem.getStartAddress());
                            scheduleContentBeen.setEndAddress(inquiryListItem.getEndAddress());
                            if (mScheduleContentBeens.size() < 10) {
                                mScheduleContentBeens.add(scheduleContentBeen);
                            }
                        }
                    }
                    requestInvoiceVerify();
                    willDogListener();
                }

                @Override
                public void onError(Throwable e) {
                    setRefreshFalse();
                    super.onError(e);
                }
            });

        } else {
            requestInvoiceVerify();
        }
    }

    private void requestInvoiceVerify() {

        // Tag 13 step for invoice audit. Unlike the register step, this request carries no user
        // id, only state "3".
        if (mWilldogOrderVerify > 0 && mScheduleContentBeens != null && mScheduleContentBeens.size() < 10 && mRoles.contains("jfry_order_audit")) {

            InvoiceBody invoiceBody = new InvoiceBody("3");
            InvoiceMaster.getInvoiceList(invoiceBody, new TmsSubscriber<List<InvoiceItem>>(getActivity()) {

                @Override
                public void onNext(List<InvoiceItem> invoiceItems) {
                    if (invoiceItems != null) {
                        for (InvoiceItem invoiceItem : invoiceItems) {
                            ScheduleContentBeen scheduleContentBeen = new ScheduleContentBeen();
                            scheduleContentBeen.setInvoiceVerifyBody(invoiceItem);
                            scheduleContentBeen.setCarCode(invoiceItem.getCarryCarCode());
                            scheduleContentBeen.setDriverName(invoiceItem.getDriver());
                            scheduleContentBeen.setTitle("发货单审核");
                            // As in the register step, the display fields come from the invoice's
                            // first order.
                            OrderItem orderItem = invoiceItem.getOrderList().get(0);
                            scheduleContentBeen.setStatus(orderItem.getOrderStatus());
                            scheduleContentBeen.setShapeTime(orderItem.getShipTime());
                            scheduleContentBeen.setClientName(orderItem.getClientName());
                            scheduleContentBeen.setStartAddress(orderItem.getStartAddress());
                            scheduleContentBeen.setEndAddress(orderItem.getEndAddress());
                            if (mScheduleContentBeens.size() < 10) {
                                mScheduleContentBeens.add(scheduleContentBeen);
                            }
                        }
                    }
                    requestInquiryVerify();
                    willDogListener();
                }

                @Override
                public void onError() {
                    setRefreshFalse();
                    super.onError();
                }
            });

        } else {
            requestInquiryVerify();
        }
    }

    private void requestInquiryVerify() {

        // Tag 4 step for inquiry audit. It uses the same "6,8,11" code that goToInquiry forwards
        // for audit taps.
        if (mWilldogInquiryVerify > 0 && mScheduleContentBeens != null && mScheduleContentBeens.size() < 10 && mRoles.contains("jfry_inquiry_audit")) {
            InquiryBody inquiryBody = new InquiryBody("6,8,11");
            InquiryMaster.getInquiryList(inquiryBody, new TmsSubscriber<List<InquiryListItem>>(getActivity()) {

                @Override
                public void onNext(List<InquiryListItem> inquiryListItems) {
                    super.onNext(inquiryListItems);

                    if (inquiryListItems != null) {
                        for (InquiryListItem inquiryListItem : inquiryListItems) {
                            ScheduleContentBeen scheduleContentBeen = new ScheduleContentBeen();
                            scheduleContentBeen.setInquiryVerifyBody(inquiryListItem);
                            scheduleContentBeen.setClientName(inquiryListItem.getClientName());
                            scheduleContentBeen.setTitle("询价单审核");
                            scheduleContentBeen.setStatus(inquiryListItem.getState());
                            scheduleContentBeen.setShapeTime(inquiryListItem.getCreateTime());
                            scheduleContentBeen.setStartAddress(inquiryListItem.getStartAddress());
                            scheduleContentBeen.setEndAddress(inquiryListItem.getEndAddress());
                            if (mScheduleContentBeens.size() < 10) {
                                mScheduleContentBeens.add(scheduleContentBeen);
                            }
                        }
                    }
                    requestQuote();
                    willDogListener();
                }

                @Override
                public void onError(Throwable e) {
                    setRefreshFalse();
                    super.onError(e);
                }
            });

        } else {
            requestQuote();
        }
    }

    private void requestQuote() {

        // Tag 2 step for receivable quotes, with states "4,7"; its entries are opened through
        // goToInquiry with the same code.
        if (mWilldogInquiryReceivableQuote > 0 && mScheduleContentBeens != null && mScheduleContentBeens.size() < 10 && mRoles.contains("jfry_inquiry_receivable")) {
            InquiryBody inquiryBody = new InquiryBody("4,7");
            InquiryMaster.getInquiryList(inquiryBody, new TmsSubscriber<List<InquiryListItem>>(getActivity()) {
                @Override
                public void onNext(List<InquiryListItem> inquiryListItems) {
                    super.onNext(inquiryListItems);
                    if (inquiryListItems != null) {
                        for (InquiryListItem inquiryListItem : inquiryListItems) {
                            ScheduleContentBeen scheduleContentBeen = new ScheduleContentBeen();
                            scheduleContentBeen.setInquiryQuoteBody(inquiryListItem);
                            scheduleContentBeen.setClientName(inquiryListItem.getClientName());
                            scheduleContentBeen.setTitle("询价单应收报价");
                            scheduleContentBeen.setStatus(inquiryListItem.getState());
                            scheduleContentBeen.setShapeTime(inquiryListItem.getCreateTime());
                            scheduleContentBeen.setStartAddress(inquiryListItem.getStartAddress());
                            scheduleContentBeen.setEndAddress(inquiryListItem.getEndAddress());
                            if (mScheduleContentBeens.size() < 10) {
                                mScheduleContentBeens.add(scheduleContentBeen);
                            }
                        }
                    }

                    // As in the earlier steps, the next request is started before the cap check
                    // runs.
                    requestCspInvoice();
                    willDogListener();
                }

                @Override
                public void onError(Throwable e) {
                    setRefreshFalse();
                    super.onError(e);
                }
            });

        } else {
            requestCspInvoice();
        }
    }

    private void requestCspInvoice() {

        // Tag 21 step for external invoices, gated by the csp order role.
        if (mWilldogOrderExternal > 0 && mScheduleContentBeens != null && mScheduleContentBeens.size() < 10 && mRoles.contains("jfry_order_csporder")) {
            CspInvoiceBody mBody = new CspInvoiceBody();
            // Asks with a count equal to the list cap of 10, for state "0".
            mBody.setCount(10);
            mBody.setStates("0");
            CspInvoiceMaster.getCspInvoiceList(mBody, new TmsSubscriber<List<CspInvoiceItem>>(getActivity()) {
                @Override
                public void onNext(List<CspInvoiceItem> cspInvoiceItems) {
                    super.onNext(cspInvoiceItems);

                    if (cspInvoiceItems != null) {
                        for (CspInvoiceItem cspInvoiceItem : cspInvoiceItems) {
                            ScheduleContentBeen scheduleContentBeen = new ScheduleContentBeen();
                            scheduleContentBeen.setCspInvoiceBody(cspInvoiceItem);
                            scheduleContentBeen.setTitle("外接发货单");
                            scheduleContentBeen.setClientName(cspInvoiceItem.getClientName());
                            scheduleContentBeen.setStatus(cspInvoiceItem.getStatus());
                            scheduleContentBeen.setShapeTime(cspInvoiceItem.getCspOrderTime());
                            scheduleContentBeen.setStartAddress(cspInvoiceItem.getStartAddress());
                            scheduleContentBeen.setEndAddress(cspInvoiceItem.getEndAddress());
                            if (mScheduleContentBeens.size() < 10) {
                                mScheduleContentBeens.add(scheduleContentBeen);
                            }
                        }
                    }
                    // Here the cap check runs before the next call, unlike in most of the earlier
                    // steps.
                    willDogListener();
                    requestExternalInquiry();
                }

                @Override
                public void onError(Throwable e) {
                    setRefreshFalse();
                    super.onError(e);
                }
            });
        } else {
            requestExternalInquiry();
        }
    }

    private void requestExternalInquiry() {
        // Last step (tag 22). Its success ends the refresh, and so does its skip.
        if (mWilldogInquiryExternalInquiry > 0 && mScheduleContentBeens != null && mScheduleContentBeens.size() < 10 && mRoles.contains("jfry_inquiry_cspinquiry")) {
            ExternalInquiryBody mBody = new ExternalInquiryBody();
            mBody.setStates("0");

            InquiryMaster.getExternalInquiryList(mBody, new TmsSubscriber<List<ExternalInquiryList>>(getActivity()) {
                @Override
                public void onNext(List<ExternalInquiryList> externalInquiryList) {
                    super.onNext(externalInquiryList);
                    if (externalInquiryList != null) {
                        for (ExternalInquiryList externalInquiry : externalInquiryList) {
                            ScheduleContentBeen scheduleContentBeen = new ScheduleContentBeen();
                            scheduleContentBeen.setExternalInquiryBody(externalInquiry);
                            scheduleContentBeen.setTitle("外接询价单");
                            scheduleContentBeen.setClientName(externalInquiry.getClientName());
                            scheduleContentBeen.setStatus(externalInquiry.getStatus());
                            scheduleContentBeen.setShapeTime(externalInquiry.getCspInquiryTime());
                            scheduleContentBeen.setStartAddress(externalInquiry.getStartAddress());
                            scheduleContentBeen.setEndAddress(externalInquiry.getEndAddress());
                            if (mScheduleContentBeens.size() < 10) {
                                mScheduleContentBeens.add(scheduleContentBeen);
                            }
                        }
                    }
                    // The spinner is stopped first, so notifyData hands the adapter false here.
                    mRefreshLayout.setRefreshing(false);
                    // Publishes whatever was collected, whether or not the cap was reached.
                    notifyData();
                }

                @Override
                public void onError(Throwable e) {
                    setRefreshFalse();
                    super.onError(e);
                }
            });
        } else {
            // When nothing was collected, only the spinner and the adapter flag are cleared.
            // Otherwise the list is published with the spinner off, which is also where a list
            // that filled up in an earlier step ends.
            if (mScheduleContentBeens.size() == 0) {
                setRefreshFalse();
            } else {
                mRefreshLayout.setRefreshing(false);
                notifyData();
            }

        }
    }


    private void notifyData() {
        // Gives the adapter the list and the spinner's state at call time. The flag is still true
        // during the clear in getTelteriaCoreModule and false after a final step stops the
        // spinner. Any exception during the update is caught and printed, so notifyData returns
        // normally to its caller.
        try {
            mWorkBeen.setScheduleContentlist(mScheduleContentBeens);
            mWorksAdapter.setData(mWorkBeen, mRefreshLayout.isRefreshing());
            mWorksAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(String tag) {
        if (TextUtils.equals(tag, "已发货")) {
            // The shipped tag reloads the counts and the list without first starting the spinner.
            getTelteriaMesByJson();
        } else if (TextUtils.equals(tag, "editCoreModule")) {
            // Reloads only the home menu, for example after the module editor posts its tag; the
            // to-do list is left untouched.
            getHomeModule(mHeadBeen);
        }
    }

    /**
     * 从待办接口获取各模块的待办数量
     */
    private void getTelteriaMesByJson() {

        // Every refresh begins here. The backlog counts decide which to-do requests run later, so
        // they must be stored before getTelteriaCoreModule starts the chain.
        CommonMaster.getBackLog(SpUtils.getUserId(getActivity()), new TmsSubscriber<List<BackLog>>(getActivity()) {
            @Override
            public void onNext(List<BackLog> backLogs) {
                super.onNext(backLogs);
                // Each known tag sets one count, and unknown tags are ignored. Because values are
                // simply assigned, the order of entries does not matter, and a repeated tag keeps
                // its last value.
                for (BackLog backLog : backLogs) {
                    if (TextUtils.equals(backLog.getTag(), "0")) { //询价单受理
                        mWilldogInquiryAccept = Long.valueOf(backLog.getValue());
                    } else if (TextUtils.equals(backLog.getTag(), "1")) { // 询价单待录入
                        mWilldogInquiryAdd = Long.valueOf(backLog.getValue());
                    } else if (TextUtils.equals(backLog.getTag(), "2")) { // 询价单应收报价
                        mWilldogInquiryReceivableQuote = Long.valueOf(backLog.getValue());
                    } else if (TextUtils.equals(backLog.getTag(), "4")) { // 询价单审核
                        mWilldogInquiryVerify = Long.valueOf(backLog.getValue());
                    } else if (TextUtils.equals(backLog.getTag(), "22")) { //外接询价单
                        mWilldogInquiryExternalInquiry = Long.valueOf(backLog.getValue());
                    } else if (TextUtils.equals(backLog.getTag(), "21")) { // 外接发货单
                        mWilldogOrderExternal = Long.valueOf(backLog.getValue());
                    } else if (TextUtils.equals(backLog.getTag(), "12")) { // 发货单录入
                        mWilldogOrderAdd = Long.valueOf(backLog.getValue());
                    } else if (TextUtils.equals(backLog.getTag(), "11")) { // 发货单受理
                        mWilldogOrderAccept = Long.valueOf(backLog.getValue());
                    } else if (TextUtils.equals(backLog.getTag(), "13")) { // 发货单审核
                        mWilldogOrderVerify = Long.valueOf(backLog.getValue());
                    } else if (TextUtils.equals(backLog.getTag(), "15")) { // 发货单登记
                        mWilldogOrderRegister = Long.valueOf(backLog.getValue());
                    }
                }
                // Runs only after every count in the response has been stored, and starts the list
                // chain.
                getTelteriaCoreModule();
            }

            @Override
            public void onError() {
                super.onError();
                // A failed backlog request ends the refresh and leaves the list as it was.
                setRefreshFalse();
            }
        });
    }

    /**
     * 结束刷新状态并刷新列表
     */
    private void setRefreshFalse() {
        // Used by every error path and by the empty final case. It stops the spinner, clears the
        // adapter's refresh flag and redraws, without passing the list through setData.
        mRefreshLayout.setRefreshing(false);
        mWorksAdapter.setIsRefresh(false);
        mWorksAdapter.notifyDataSetChanged();
    }
}
