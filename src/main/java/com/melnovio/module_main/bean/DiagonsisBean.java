/*
 * Observable model for a scan-progress screen. It holds a bound ratio string and a list of
 * ScanItem rows, drawn by a RecyclerView adapter as a chain of steps linked by connectors. The
 * adapter is built around the same list instance that addData refills, so the list must be changed
 * in place and never reassigned. Each row's connector and message colours come from that item's
 * isScan and isNormal flags when the row is bound.
 */
package com.melnovio.module_main.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.view.View;

import com.torremex.weking.baselibrary.base.RVBaseAdapter;
import com.android.databinding.library.baseAdapters.BR;
import com.melnovio.module_main.R;
import com.melnovio.module_main.databinding.ItemScanBinding;

import java.util.ArrayList;

public class DiagonsisBean extends BaseObservable {

    /**
     * Shown as given; no formatting or range check is applied here.
     */
    private String scanRatio;

    /**
     * Handed to the adapter through setData, so every change to this list is what the adapter
     * draws once it is notified.
     */
    private ArrayList<ScanItem> scanItems = new ArrayList<>();
    /**
     * Runs for each row on bind. It sets the row's data, hides or shows the connectors and colours
     * them.
     */
    private RVBaseAdapter adapter = new RVBaseAdapter<ScanItem, ItemScanBinding>()
            .setLayout(R.layout.item_scan)
            .setData(scanItems)
            .setItemDataListener((index, bean, binding) -> {
                binding.setInfo(bean);

                // Row 0 hides its upper connector and the last row hides its lower one (a single row
                // hides both); other rows show both.
                if (index == 0) {
                    binding.vTop.setVisibility(View.INVISIBLE);
                    binding.vBottom.setVisibility(scanItems.size() == 1 ? View.INVISIBLE : View.VISIBLE);
                } else if (index == scanItems.size() - 1) {
                    binding.vTop.setVisibility(View.VISIBLE);
                    binding.vBottom.setVisibility(View.INVISIBLE);
                } else {
                    binding.vTop.setVisibility(View.VISIBLE);
                    binding.vBottom.setVisibility(View.VISIBLE);
                }

                // Both connectors take a fixed colour literal when the item is scanned, otherwise
                // the gray resource. The gray is looked up through vTop's resources for both
                // connectors.
                binding.vTop.setBackgroundColor(bean.isScan() ? 0xFF07A9FF
                        : binding.vTop.getResources().getColor(R.color.textColorGray));
                binding.vBottom.setBackgroundColor(bean.isScan() ? 0xFF07A9FF
                        : binding.vTop.getResources().getColor(R.color.textColorGray));
                binding.vCenter.setSelected(bean.isScan());

                // Unscanned rows get gray text. Scanned rows get one fixed literal when normal and
                // another when not, so isNormal only matters once isScan is true.
                if (bean.isScan()) {
                    if (bean.isNormal()) {
                        binding.tvMsg.setTextColor(0xFF07A9FF);
                    } else {
                        binding.tvMsg.setTextColor(0xFFFF0000);
                    }
                } else {
                    binding.tvMsg.setTextColor(
                            binding.tvMsg.getResources().getColor(R.color.textColorGray));
                }
            });

    @Bindable
    public String getScanRatio() {
        return scanRatio;
    }

    /**
     * Notifies BR.scanRatio so a bound view refreshes, and returns this for chaining.
     */
    public DiagonsisBean setScanRatio(String scanRatio) {
        this.scanRatio = scanRatio;
        notifyPropertyChanged(BR.scanRatio);
        return this;
    }

    public RVBaseAdapter getAdapter() {
        return adapter;
    }

    /**
     * Clears and then copies, so passing getScanItems() itself leaves the list empty. A full
     * refresh is needed because connector visibility depends on the list size.
     */
    public void addData(ArrayList<ScanItem> items) {
        scanItems.clear();
        scanItems.addAll(items);
        adapter.notifyDataSetChanged();
    }

    /**
     * Returns the live list. Edits made through it are not drawn until the adapter is notified.
     */
    public ArrayList<ScanItem> getScanItems() {
        return scanItems;
    }

    /**
     * setNormal does not notify, unlike setTitle and setScan. Row colours change only when the
     * adapter rebinds the row.
     */
    public static class ScanItem extends BaseObservable {
        private String title;
        private boolean isScan;
        private boolean isNormal;

        public boolean isNormal() {
            return isNormal;
        }

        public ScanItem setNormal(boolean normal) {
            isNormal = normal;
            return this;
        }

        @Bindable
        public String getTitle() {
            return title;
        }

        public ScanItem setTitle(String title) {
            this.title = title;
            notifyPropertyChanged(BR.title);
            return this;
        }

        @Bindable
        public boolean isScan() {
            return isScan;
        }

        public ScanItem setScan(boolean scan) {
            isScan = scan;
            notifyPropertyChanged(BR.scan);
            return this;
        }
    }
}
