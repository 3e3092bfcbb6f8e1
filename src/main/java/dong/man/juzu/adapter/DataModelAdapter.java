/*
 * Fills each home_cell row from a DataModel: Glide loads the image into the img view, showing a
 * placeholder until it arrives, and the title and description text are set.
 */
package dong.man.juzu.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import dong.man.juzu.R;
import dong.man.juzu.entity.DataModel;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class DataModelAdapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {

    public DataModelAdapter(List<DataModel> data) {
        super(R.layout.home_cell, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DataModel item) {


        // The placeholder also hides a recycled row's old image while the new one loads.
        Glide.with(getContext()).load(item.getImg()).placeholder(R.drawable.placeholder).into((ImageView) helper.findView(R.id.img));


        helper.setText(R.id.title,item.getTitle());
        helper.setText(R.id.desString,item.getDesString());

    }

}
