/*
 * Connects a diagnosis scan run by DiagonsisMode to a DiagonsisBean that the view reads, and
 * passes scan start and end on to an optional OnStartEndListener. The view model registers itself
 * as both of the mode's listeners, so data appends scan items, scanIndex marks an existing item
 * and refreshes the adapter, and scanRatio stores the progress text. onDestroy hands teardown to
 * the mode.
 */
package com.melnovio.module_main.viewMode;

import com.torremex.weking.baselibrary.base.BaseViewMode;
import com.torremex.weking.baselibrary.publicInterface.OnStartEndListener;
import com.melnovio.module_main.bean.DiagonsisBean;
import com.melnovio.module_main.mode.DiagonsisMode;

import java.util.ArrayList;

public class DiagonsisViewMode extends BaseViewMode implements
    DiagonsisMode.OnAddDataListener
    , DiagonsisMode.OnScanBackListener
{
    private DiagonsisBean diagonsisBean;
    private final DiagonsisMode mode;
    private OnStartEndListener onStartEndListener;

    public DiagonsisBean getDiagonsisBean() {
        return diagonsisBean;
    }

    public DiagonsisViewMode(OnStartEndListener onStartEndListener)
    {
        this.onStartEndListener = onStartEndListener;
        diagonsisBean = new DiagonsisBean();
        // The bean is created before the mode, so any callback from the mode finds it set.
        mode = new DiagonsisMode(this,this);
    }
    //启动
    public void startDiagonsisi()
    {
        mode.startDiagonsisi();
    }
    //扫描开始
    @Override
    public void start()
    {
        if(onStartEndListener!=null)
            onStartEndListener.onStartCall();
    }
    //扫描结束
    @Override
    public void end()
    {
        // The end callback always reports null.
        if(onStartEndListener!=null)
            onStartEndListener.onEndCall(null);
    }
    //扫描状态
    @Override
    public void scanIndex(int index,boolean normal,String name)
    {
        // An index at or past the list size is dropped, so an item must have arrived through data
        // before it can be marked.
        if(index < diagonsisBean.getScanItems().size())
        {
            diagonsisBean.getScanItems().get(index).setNormal(normal)
                .setTitle(name)
                .setScan(true);
            diagonsisBean.getAdapter().notifyDataSetChanged();
        }
    }
    //扫描进度
    @Override
    public void scanRatio(int ratio) {
        // For example, a ratio of 45 is stored as "45%".
        diagonsisBean.setScanRatio(ratio+"%");
    }
    @Override
    protected void onDestroy()
    {
        mode.onDestroy();
    }
    @Override
    public void data(ArrayList<DiagonsisBean.ScanItem> data)
    {
        // A null batch is ignored.
        if(data!=null)
            diagonsisBean.addData(data);
    }
}
