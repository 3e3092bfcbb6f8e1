/*
 * Adapter whose items are image URLs; each tab2_cell shows one image, center-cropped and then
 * given rounded corners, with a placeholder while it loads.
 */
package dong.man.juzu.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import dong.man.juzu.R;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class Tab2Adapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public Tab2Adapter(List<String> data) {
        super(R.layout.tab2_cell, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String imageUrl) {

        // Cropping runs before rounding, so the corners are cut on the cropped image that fills
        // the view; 20 is the corner radius in pixels.
        Glide.with(getContext()).load(imageUrl).placeholder(R.drawable.placeholder).apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(20))).into((ImageView) helper.findView(R.id.img));

    }

}
