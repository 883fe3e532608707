/*
 * Runs the drawing screen: initView reads the type extra, sets the title and background for that
 * mode, and wires the tool buttons, seek bars and three horizontal pickers for pen colors, canvas
 * colors and boards. A tool button hides llTools and shows one panel, and the close ids in onClick
 * reverse that. The pen and the eraser share one PenBrush, which is switched between modes with
 * the stored sizes mPaintSize and mEraseSize. The practice grid is built by setTZGItemSize after
 * layout, and saving runs through RxUtil with SaveDrawingCallback while a dialog is shown.
 */
package app.ast.fragment1;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.i;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vilyever.drawingview.brush.drawing.PenBrush;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityNormalDrawBinding;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

/**
 * Drawing screen. The "type" extra picks the mode: 0 plain, 1 blackboard, 2 photo, 3 practice
 * grid, 4 a template.
 */
public class NormalDrawActivity extends BaseAc<ActivityNormalDrawBinding> {

    /**
     * Both pickers use the same adapter class, so onItemClickCallback tells them apart by
     * reference.
     */
    PaintColorAdapter mPaintColorAdapter;
    PaintColorAdapter mCanvasColorAdapter;

    /**
     * Indexes of the currently selected colors; they start at 0 and 1 to match the items created
     * as selected in initPaintAdapter and initCanvasAdapter, so the first click clears the right
     * item.
     */
    int mPrePaintColorPos;
    int mPreCanvasColorPos = 1;
    /**
     * Board backgrounds indexed by the HeiBanAdapter position, so there must be one entry per
     * board item (four). The first is the same drawable that type 1 starts with, which matches
     * selectedPos starting at 0.
     */
    int[] mResId = {2131230869, 2131230870, 2131230871, 2131230872};

    HeiBanAdapter mHeiBanAdapter;

    /**
     * Read once in initView, then used again by the canvas tool click to choose which panel to
     * open.
     */
    int mType;

    PenBrush mPenBrush;
    /**
     * Kept apart so that switching between pen and eraser restores each size; both start at 20 and
     * are pushed into their seek bar each time that panel opens.
     */
    int mPaintSize = 20;
    int mEraseSize = 20;
    boolean isEraser;
    /**
     * Nothing in this class sets or reads it.
     */
    boolean isOneStrokeToLayer;

    // Entry points for the helper callbacks of this package
    public static void startSave(NormalDrawActivity activity) {
        activity.saveDrawing();
    }

    /**
     * 3 by 5 is the same grid as the first grid-size button gives.
     */
    public static void applyDefaultGrid(NormalDrawActivity activity) {
        activity.setTZGItemSize(3, 5);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_normal_draw;
    }

    @Override
    public void initData() {
        // The same brush instance stays in use; later clicks change its mode, size and color in
        // place rather than replacing it.
        mPenBrush = PenBrush.defaultBrush();
        mDataBinding.drawingView.setBrush(mPenBrush);
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.flStat);

        // A missing extra gives 0, the plain mode, which changes no title or background here.
        mType = getIntent().getIntExtra("type", 0);
        if (mType == 1) {
            mDataBinding.tvTitle.setText("黑板");
            mDataBinding.d.setImageResource(2131230880);
            mDataBinding.drawingView.setBackgroundResource(2131230869);
        } else if (mType == 2) {
            mDataBinding.tvTitle.setText("照片涂鸦");
            mDataBinding.d.setVisibility(View.GONE);
            // The path extra is set only by the String overload of open; Glide loads it into
            // ivPhoto.
            String path = getIntent().getStringExtra("path");
            Glide.with(mContext).load(path).into(mDataBinding.ivPhoto);
            mDataBinding.drawingView.setBackgroundColor(getResources().getColor(2131100447));
        } else if (mType == 3) {
            mDataBinding.drawingView.setBackgroundColor(getResources().getColor(2131100447));
            mDataBinding.d.setImageResource(2131230921);
            mDataBinding.tvTitle.setText("田字格");
            // Posted so the grid is built after layout, when flGrid has a real width and height; at 0
            // the cells would be 0 wide.
            mDataBinding.flGrid.post(new DrawLayoutRunnable(this, 0));
        } else if (mType == 4) {
            // Posted for the same reason as the grid, so DrawLayoutRunnable runs after llRoot has
            // been laid out.
            mDataBinding.llRoot.post(new DrawLayoutRunnable(this, 1));
            mDataBinding.tvTitle.setText("简笔画");
            mDataBinding.d.setVisibility(View.GONE);
        }

        // Clicks and all three pickers are set up in every mode, so panels that a mode never opens
        // are still built.
        initClicks();
        initPaintAdapter();
        initCanvasAdapter();
        initHeiBanAdapter();
    }

    private void initCanvasAdapter() {
        mCanvasColorAdapter = new PaintColorAdapter();
        mDataBinding.rvCanvas.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        mDataBinding.rvCanvas.setAdapter(mCanvasColorAdapter);

        // Eight canvas colors; only the second starts selected, which is why mPreCanvasColorPos
        // starts at 1.
        mCanvasColorAdapter.addData(new PaintColorItem(2131100114, false));
        mCanvasColorAdapter.addData(new PaintColorItem(2131100115, true));
        mCanvasColorAdapter.addData(new PaintColorItem(2131100116, false));
        mCanvasColorAdapter.addData(new PaintColorItem(2131100117, false));
        mCanvasColorAdapter.addData(new PaintColorItem(2131100118, false));
        mCanvasColorAdapter.addData(new PaintColorItem(2131100119, false));
        mCanvasColorAdapter.addData(new PaintColorItem(2131100120, false));
        mCanvasColorAdapter.addData(new PaintColorItem(2131100121, false));

        // Taps go to onItemClickCallback, which is shared with the other two pickers.
        mCanvasColorAdapter.setOnItemClickListener(this);
    }

    private void initClicks() {
        // All these views share this activity as listener; onClick handles the panel-closing ids
        // first and passes the rest on.
        mDataBinding.f.setOnClickListener(this);

        mDataBinding.h.setOnClickListener(this);
        mDataBinding.l.setOnClickListener(this);
        mDataBinding.m.setOnClickListener(this);
        mDataBinding.g.setOnClickListener(this);
        mDataBinding.i.setOnClickListener(this);

        mDataBinding.o.setOnClickListener(this);
        mDataBinding.p.setOnClickListener(this);
        mDataBinding.q.setOnClickListener(this);
        mDataBinding.n.setOnClickListener(this);

        mDataBinding.b.setOnClickListener(this);
        mDataBinding.c.setOnClickListener(this);

        mDataBinding.d.setOnClickListener(this);
        mDataBinding.e.setOnClickListener(this);

        mDataBinding.sbPen.setOnSeekBarChangeListener(new DrawSeekBarListener(this, 0));
        mDataBinding.sbEraser.setOnSeekBarChangeListener(new DrawSeekBarListener(this, 1));
    }

    private void initHeiBanAdapter() {
        mHeiBanAdapter = new HeiBanAdapter();
        mDataBinding.rvBoard.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        mDataBinding.rvBoard.setAdapter(mHeiBanAdapter);

        // Four board items, one per entry in mResId, because a click uses the position to index
        // that array.
        mHeiBanAdapter.addData(2131230874);
        mHeiBanAdapter.addData(2131230875);
        mHeiBanAdapter.addData(2131230876);
        mHeiBanAdapter.addData(2131230877);

        mHeiBanAdapter.setOnItemClickListener(this);
    }

    private void initPaintAdapter() {
        mPaintColorAdapter = new PaintColorAdapter();
        mDataBinding.rvPen.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        mDataBinding.rvPen.setAdapter(mPaintColorAdapter);

        // Eight pen colors; the first starts selected to match mPrePaintColorPos = 0.
        mPaintColorAdapter.addData(new PaintColorItem(2131100397, true));
        mPaintColorAdapter.addData(new PaintColorItem(2131100398, false));
        mPaintColorAdapter.addData(new PaintColorItem(2131100399, false));
        mPaintColorAdapter.addData(new PaintColorItem(2131100400, false));
        mPaintColorAdapter.addData(new PaintColorItem(2131100401, false));
        mPaintColorAdapter.addData(new PaintColorItem(2131100402, false));
        mPaintColorAdapter.addData(new PaintColorItem(2131100403, false));
        mPaintColorAdapter.addData(new PaintColorItem(2131100404, false));

        mPaintColorAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // These ids close an open tool panel and show the main toolbar llTools again; other ids go to
        // the base class and then to onClickCallback.
        switch (view.getId()) {
            case 2131296658:
                finish();
                break;
            case 2131296661:
                mDataBinding.llBoard.setVisibility(View.GONE);
                mDataBinding.llTools.setVisibility(View.VISIBLE);
                break;
            case 2131296662:
                mDataBinding.llCanvas.setVisibility(View.GONE);
                mDataBinding.llTools.setVisibility(View.VISIBLE);
                break;
            case 2131296667:
                // Closing the eraser panel turns the shared brush back into a pen and restores the
                // pen size saved in mPaintSize.
                mPenBrush.setIsEraser(false);
                mPenBrush.setSize(mPaintSize);
                mDataBinding.llEraser.setVisibility(View.GONE);
                mDataBinding.llTools.setVisibility(View.VISIBLE);
                break;
            case 2131296675:
                mDataBinding.llMore.setVisibility(View.GONE);
                mDataBinding.llTools.setVisibility(View.VISIBLE);
                break;
            case 2131296676:
                mDataBinding.llPen.setVisibility(View.GONE);
                mDataBinding.llTools.setVisibility(View.VISIBLE);
                break;
            case 2131296681:
                mDataBinding.llGrid.setVisibility(View.GONE);
                mDataBinding.llTools.setVisibility(View.VISIBLE);
                break;
            default:
                super.onClick(view);
                break;
        }
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == 2131296679) {
            StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                    .reqPermissionDesc(getString(2131755628))
                    .callback(new PermissionCallback(this))
                    .request();
        } else if (id == 2131296652) {
            // Opening the pen panel resets the brush to pen mode, sets it on the drawing view
            // again, and seeds sbPen with the stored pen size.
            isEraser = false;
            mPenBrush.setIsEraser(false);
            mDataBinding.drawingView.setBrush(mPenBrush);
            mDataBinding.llPen.setVisibility(View.VISIBLE);
            mDataBinding.llTools.setVisibility(View.GONE);
            mDataBinding.sbPen.setProgress(mPaintSize);
        } else if (id == 2131296654) {
            // The panel depends on mType: plain mode gets canvas colors, type 1 gets boards and
            // type 3 gets grid sizes. Types 2 and 4 open no panel, but llTools is still hidden
            // below.
            if (mType == 0) {
                mDataBinding.llCanvas.setVisibility(View.VISIBLE);
            } else if (mType == 1) {
                mDataBinding.llBoard.setVisibility(View.VISIBLE);
            } else if (mType == 3){
                mDataBinding.llGrid.setVisibility(View.VISIBLE);
                mDataBinding.llTools.setVisibility(View.GONE);
            }
            mDataBinding.llTools.setVisibility(View.GONE);
        } else if (id == 2131296653) {
            mDataBinding.llMore.setVisibility(View.VISIBLE);
            mDataBinding.llTools.setVisibility(View.GONE);
        } else if (id == 2131296655) {
            // Eraser mode keeps the same brush object and only changes its flag and size; the pen
            // size stays in mPaintSize for later.
            mPenBrush.setIsEraser(true);
            mPenBrush.setSize(mEraseSize);
            mDataBinding.llEraser.setVisibility(View.VISIBLE);
            mDataBinding.llTools.setVisibility(View.GONE);
            mDataBinding.sbEraser.setProgress(mEraseSize);
        } else if (id == 2131296682) {
            // Each grid-size button rebuilds the whole grid with new counts and updates two button
            // images.
            setTZGItemSize(3, 5);
            mDataBinding.p.setImageResource(2131230914);
            mDataBinding.q.setImageResource(2131230915);
        } else if (id == 2131296683) {
            setTZGItemSize(4, 7);
            mDataBinding.p.setImageResource(2131230916);
            mDataBinding.q.setImageResource(2131230919);
        }
    }

    /**
     * Builds a grid of column*row square cells that fits inside flGrid. For example, with w=300, h=600,
     * column=3, row=5: 300*5/3=500 is not more than 600, so the width limits the size, and
     * size=(300-3*gap)/3. Here the gap is i.e(4.0F). A fresh adapter replaces any earlier grid.
     */
    private void setTZGItemSize(int column, int row) {
        int w = mDataBinding.flGrid.getWidth();
        int h = mDataBinding.flGrid.getHeight();
        int size;
        // This asks whether the height runs out before the width. For example, w=300, h=400,
        // column=4, row=7 gives 300*7/4=525 > 400, so the height limits and size=(400-7*gap)/7,
        // with integer division dropping any remainder.
        if (w * row / column > h) {
            size = (h - i.e(4.0F) * row) / row;
        } else {
            size = (w - i.e(4.0F) * column) / column;
        }

        // The column count goes to the adapter constructor as well as to the GridLayoutManager
        // below.
        TZGAdapter adapter = new TZGAdapter(column);
        // Cells are square: both sides get the one computed size.
        adapter.itemWidth = adapter.itemHeight = size;
        adapter.addItemProvider(new AdapterItemProvider(adapter, 1));

        mDataBinding.rvGrid.setLayoutManager(new GridLayoutManager(mContext, column));
        mDataBinding.rvGrid.setAdapter(adapter);

        // One empty-string item per cell: 15 for 3 by 5 and 28 for 4 by 7.
        for (int index = 0; index < column * row; index++) {
            adapter.addData("");
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Clicking the item that is already selected clears it and then toggles it back on, so it
        // stays selected: with pre=2, item 2 goes false, then true. Clicking another item, for
        // example 5 while pre is 2, clears 2 and turns 5 from false to true.
        if (adapter == mPaintColorAdapter) {
            //取消之前选中的色彩
            mPaintColorAdapter.getItem(mPrePaintColorPos).selected = false;
            mPaintColorAdapter.notifyItemChanged(mPrePaintColorPos);
            //切换当前色彩的选中状态
            mPaintColorAdapter.getItem(position).selected = !mPaintColorAdapter.getItem(position).selected;
            mPaintColorAdapter.notifyItemChanged(position);
            mPrePaintColorPos = position;
            // color holds a color resource id, so it is resolved through getResources before it
            // reaches the brush.
            mPenBrush.setColor(getResources().getColor(mPaintColorAdapter.getItem(position).color));
        } else if (adapter == mCanvasColorAdapter) {
            //取消之前选中的色彩
            mCanvasColorAdapter.getItem(mPreCanvasColorPos).selected = false;
            mCanvasColorAdapter.notifyItemChanged(mPreCanvasColorPos);
            //切换当前色彩的选中状态
            mCanvasColorAdapter.getItem(position).selected = !mCanvasColorAdapter.getItem(position).selected;
            mCanvasColorAdapter.notifyItemChanged(position);
            mPreCanvasColorPos = position;
            // A canvas color changes the drawing view's background, not the brush.
            mDataBinding.drawingView.setBackgroundColor(getResources().getColor(mCanvasColorAdapter.getItem(position).color));
        } else if (adapter == mHeiBanAdapter) {
            // The board choice is stored on the adapter, and notifyDataSetChanged redraws every
            // item so the old highlight clears as well.
            mHeiBanAdapter.selectedPos = position;
            mHeiBanAdapter.notifyDataSetChanged();
            // position has to stay below mResId.length, which is 4; this holds while the board
            // list has four items.
            mDataBinding.drawingView.setBackgroundResource(mResId[position]);
        }
    }

    public static void open(Context context, int type) {
        // null can only match the String overload, so this starts the activity with no path.
        open(context, type, null);
    }

    public static void open(Context context, int type, int templateResId) {
        Intent intent = new Intent(context, NormalDrawActivity.class);
        intent.putExtra("type", type);
        // The template drawable is stored under "data", which DrawLayoutRunnable reads.
        intent.putExtra("data", templateResId);
        context.startActivity(intent);
    }

    /**
     * PhotoSelActivity calls this with type 2 and the chosen image path.
     */
    public static void open(Context context, int type, String path) {
        Intent intent = new Intent(context, NormalDrawActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("path", path);
        context.startActivity(intent);
    }

    private void saveDrawing() {
        // The dialog is put up before the save is handed to RxUtil, with a callback object that
        // holds this activity.
        showDialog("正在保存中……");
        RxUtil.create(new SaveDrawingCallback(this));
    }
}
