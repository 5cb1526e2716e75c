/*
 * Shows two grids backed by this screen's lists. The home grid's adapter holds mHomeModules
 * itself, and the grouped grid's adapter holds mEditModules, a flat list of title and module rows
 * built from mCoreModules. Adapter callbacks change mHomeModules in place, then notifyModules
 * recomputes each module's edit icon from it and redraws both grids. The edit button first
 * switches both adapters to edit mode; pressed again, it sends the home modules' names in list
 * order and closes only once the server has answered.
 */
package com.dradatro.tms.mobile.droid.ui;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.TextView;

import com.dradatro.tms.mobile.droid.R;
import com.dradatro.tms.mobile.droid.adapter.EditCoreAdapter;
import com.dradatro.tms.mobile.droid.adapter.EditHomeAdapter;
import com.dradatro.tms.mobile.droid.event.OnModuleClickedListener;
import com.dradatro.tms.mobile.droid.model.ExtraResp;
import com.dradatro.tms.mobile.droid.model.common.FromBody;
import com.dradatro.tms.mobile.droid.model.tms.CoreModuleBeen;
import com.dradatro.tms.mobile.droid.server.TmsSubscriber;
import com.dradatro.tms.mobile.droid.server.master.CommonMaster;
import com.dradatro.tms.mobile.droid.ui.base.BaseBackActivity;
import com.dradatro.tms.mobile.droid.utils.JumpToTarget;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 全部应用: every module the user may open, grouped by kind, above the ones the home shows. In
 * edit mode modules are added to or removed from the home; "完成" saves the home's modules as the
 * user's custom menu, posts "editCoreModule" and closes.
 */
public class EditCoreModuleActivity extends BaseBackActivity implements OnModuleClickedListener {

    private static final String EXTRA_CORE_MODULES = "extra_core_modules";
    private static final String EXTRA_HOME_MODULES = "extra_home_modules";
    /**
     * Columns per grid row; a full-width row spans all of them.
     */
    private static final int SPAN_COUNT = 4;

    private TextView mTvEdit;
    private ArrayList<CoreModuleBeen> mCoreModules;
    private ArrayList<CoreModuleBeen> mHomeModules;
    /**
     * Shared with EditCoreAdapter by reference, so it is refilled in place rather than replaced.
     */
    private ArrayList<CoreModuleBeen> mEditModules = new ArrayList<>();
    private EditHomeAdapter mEditHomeAdapter;
    private EditCoreAdapter mEditCoreAdapter;
    private boolean mIsEdit;

    public static void start(Context context, ArrayList<CoreModuleBeen> coreModules, ArrayList<CoreModuleBeen> homeModules) {
        Intent starter = new Intent(context, EditCoreModuleActivity.class);
        // Each list goes in as a Serializable extra, so its elements are serialized with it.
        starter.putExtra(EXTRA_CORE_MODULES, coreModules);
        starter.putExtra(EXTRA_HOME_MODULES, homeModules);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_edit_core_module;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void initViews() {
        // Both extras are needed: buildEditModules, isOnHome and the home adapter use these lists
        // without a null check.
        mCoreModules = (ArrayList<CoreModuleBeen>) getIntent().getSerializableExtra(EXTRA_CORE_MODULES);
        mHomeModules = (ArrayList<CoreModuleBeen>) getIntent().getSerializableExtra(EXTRA_HOME_MODULES);
        mTvEdit = findViewById(R.id.tv_edit_module);
        mTvEdit.setOnClickListener(v -> {
            if (mIsEdit) {
                saveHomeModules();
            } else {
                setEdit(true);
            }
        });
        // Runs after both lists are read, since updateEditIcons looks each module up in
        // mHomeModules.
        buildEditModules();

        mEditHomeAdapter = new EditHomeAdapter(mHomeModules, false, this);
        RecyclerView homeView = findViewById(R.id.rv_home_module);
        // The home list's first row is its header, across the whole width.
        homeView.setLayoutManager(gridLayoutManager(position -> position == 0));
        homeView.setAdapter(mEditHomeAdapter);

        mEditCoreAdapter = new EditCoreAdapter(mEditModules, false, this);
        RecyclerView coreView = findViewById(R.id.rv_core_module);
        // The lookup indexes mEditModules by adapter position, so that list must stay the
        // adapter's data; each title row takes all four columns.
        coreView.setLayoutManager(gridLayoutManager(position -> mEditModules.get(position).getItemType() == EditCoreAdapter.TITLE));
        coreView.setAdapter(mEditCoreAdapter);
    }

    private interface FullRow {
        boolean isFullRow(int position);
    }

    private GridLayoutManager gridLayoutManager(final FullRow fullRow) {
        GridLayoutManager manager = new GridLayoutManager(this, SPAN_COUNT);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // With four columns, a title row gets 4 and a module gets 1, so modules sit four
                // to a row under their title.
                return fullRow.isFullRow(position) ? SPAN_COUNT : 1;
            }
        });
        return manager;
    }

    /**
     * Groups the modules by kind (1 发货单, 2 询价单, 3 其他), each group under a title row.
     */
    private void buildEditModules() {
        // Without this, a rebuild would append a second copy of every group.
        mEditModules.clear();
        addGroup("1", "发货单");
        addGroup("2", "询价单");
        addGroup("3", "其他");
        updateEditIcons();
    }

    /**
     * Modules of any other type are skipped, and the title row is added only before the first
     * match, so a kind with no modules shows no title. For example, if no module has type 2, no
     * 询价单 row appears.
     */
    private void addGroup(String type, String title) {
        boolean hasTitle = false;
        for (CoreModuleBeen module : mCoreModules) {
            if (!TextUtils.equals(type, module.getType())) {
                continue;
            }
            if (!hasTitle) {
                CoreModuleBeen titleRow = new CoreModuleBeen();
                titleRow.setItemType(EditCoreAdapter.TITLE);
                titleRow.setItemTitle(title);
                mEditModules.add(titleRow);
                hasTitle = true;
            }
            module.setItemType(EditCoreAdapter.CONTENT);
            mEditModules.add(module);
        }
    }

    /**
     * A module already on the home shows the plain icon; the others can be added.
     */
    private void updateEditIcons() {
        for (CoreModuleBeen module : mEditModules) {
            module.setShowWhichEditIcon(isOnHome(module.getModuleName())
                    ? EditCoreAdapter.whichEditIcon_0 : EditCoreAdapter.whichEditIcon_1);
        }
    }

    /**
     * Matching is by module name, not by object, so a different object with the same name counts
     * as on the home.
     */
    private boolean isOnHome(String moduleName) {
        for (CoreModuleBeen module : mHomeModules) {
            if (TextUtils.equals(module.getModuleName(), moduleName)) {
                return true;
            }
        }
        return false;
    }

    private void setEdit(boolean isEdit) {
        mIsEdit = isEdit;
        mTvEdit.setText(isEdit ? "完成" : "编辑");
        mEditHomeAdapter.setIsEdit(isEdit);
        mEditCoreAdapter.setIsEdit(isEdit);
        // Icons and both grids are refreshed so the new mode shows at once.
        notifyModules();
    }

    private void notifyModules() {
        updateEditIcons();
        mEditHomeAdapter.notifyDataSetChanged();
        mEditCoreAdapter.notifyDataSetChanged();
    }

    private void saveHomeModules() {
        // Names are taken in home order, and that order is what gets sent.
        List<String> names = new ArrayList<>();
        for (CoreModuleBeen module : mHomeModules) {
            names.add(module.getModuleName());
        }
        FromBody body = new FromBody();
        body.setCustomMenuList(names);
        // finish() runs only in onNext, so a failed save leaves the screen open in edit mode for
        // another try.
        CommonMaster.editCustomMenu(body, new TmsSubscriber<ExtraResp>(this) {
            @Override
            public void onNext(ExtraResp extraResp) {
                super.onNext(extraResp);
                // The plain string is the event; subscribers that receive Strings tell this event
                // apart by its text.
                EventBus.getDefault().post("editCoreModule");
                finish();
            }
        });
    }

    @Override
    public void onItemclick(String modulename) {
        JumpToTarget.jumpToTarget(this, modulename);
    }

    @Override
    public void onEditItemClick(String modulename, int position) {
        // position is used directly as an index into mHomeModules.
        mHomeModules.remove(position);
        notifyModules();
    }

    @Override
    public void onEditCoreclick(CoreModuleBeen coreModuleBeen, int position) {
        // A module already on the home, by name, is not added twice; the tap then changes nothing.
        if (!isOnHome(coreModuleBeen.getModuleName())) {
            // The module is appended, so it lands last on the home.
            mHomeModules.add(coreModuleBeen);
            notifyModules();
        }
    }
}
