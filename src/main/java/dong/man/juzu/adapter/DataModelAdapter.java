package dong.man.juzu.adapter;

import android.widget.ImageView;

import com.bumptech.glide.i_2;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import dong.man.juzu.R;
import dong.man.juzu.entity.DataModel;

import g.b.a.a.a.a;

import java.util.List;

/**
 * Rows use home_cell, which must contain views with ids img, title and desString.
 */
public class DataModelAdapter extends a<DataModel, BaseViewHolder> {

    public DataModelAdapter(List<DataModel> data) {
        super(R.layout.home_cell, data);
    }

    @Override
    protected void g(BaseViewHolder helper, DataModel item) {


        // The image comes from the item's getImg address, with the placeholder drawable used on
        // the request.
        i_2 request = com.bumptech.glide.b.u(n()).u(item.getImg());
        ((i_2) request.T(R.drawable.placeholder)).t0((ImageView) helper.findView(R.id.img));


        helper.setText(R.id.title,item.getTitle());
        helper.setText(R.id.desString,item.getDesString());

    }

}
