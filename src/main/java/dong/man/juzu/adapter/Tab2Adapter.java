package dong.man.juzu.adapter;

import android.widget.ImageView;

import com.bumptech.glide.load.q.d.i_2;
import com.bumptech.glide.load.q.d.y;
import com.bumptech.glide.p.f_2;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import dong.man.juzu.R;

import g.b.a.a.a.a;

import java.util.List;

/**
 * Each item is an image address string, and cells use tab2_cell, which needs an ImageView with id
 * img.
 */
public class Tab2Adapter extends a<String, BaseViewHolder> {

    public Tab2Adapter(List<String> data) {
        super(R.layout.tab2_cell, data);
    }

    @Override
    protected void g(BaseViewHolder helper, String imageUrl) {

        com.bumptech.glide.i_2 request = com.bumptech.glide.b.u(n()).u(imageUrl);

        ((com.bumptech.glide.i_2) request.T(R.drawable.placeholder)).a(new f_2().g0(new i_2(), new y(20))).t0((ImageView) helper.findView(R.id.img));

    }

}
