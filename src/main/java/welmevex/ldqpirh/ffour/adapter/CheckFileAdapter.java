/*
 * Lists DocumentModel files, each with an icon chosen by its numeric type and with its title.
 */
package welmevex.ldqpirh.ffour.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import welmevex.ldqpirh.ffour.R;
import welmevex.ldqpirh.ffour.entity.DocumentModel;

public class CheckFileAdapter extends BaseQuickAdapter<DocumentModel, BaseViewHolder> {

  public CheckFileAdapter() {
    super(R.layout.check_file_item);
  }

  @Override
  protected void convert(BaseViewHolder holder, DocumentModel item) {
    // cell_doc is kept for any type outside 1 to 5, such as 0. The mapping is 1 ppt, 2 xls, 3 txt,
    // 4 pdf and 5 exe.
    int resId = R.mipmap.cell_doc;
    switch (item.getType()) {
      case 1:
        resId = R.mipmap.cell_ppt;
        break;
      case 2:
        resId = R.mipmap.cell_xls;
        break;
      case 3:
        resId = R.mipmap.cell_txt;
        break;
      case 4:
        resId = R.mipmap.cell_pdf;
        break;
      case 5:
        resId = R.mipmap.cell_exe;
        break;
    }
    holder.setImageResource(R.id.img, resId);
    holder.setText(R.id.title, item.getTitle());
  }
}
