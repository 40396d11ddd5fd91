/*
 * Checks, under Robolectric, that three list adapters fill their row views when no page owns them.
 * Each adapter is placed in a new RecyclerView built on a started MainActivity, which serves as
 * the context. The list is laid out through Screens.layout, and the text of one view in one row is
 * compared with the model that row was bound from.
 */
package welmevex.ldqpirh.ffour;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import welmevex.ldqpirh.ffour.activity.MainActivity;
import welmevex.ldqpirh.ffour.adapter.PlayMusicAdapter2;
import welmevex.ldqpirh.ffour.adapter.Tab2Adapter;
import welmevex.ldqpirh.ffour.adapter.Tab3Adapter;
import welmevex.ldqpirh.ffour.entity.AudioModel;
import welmevex.ldqpirh.ffour.entity.DataModel;
import welmevex.ldqpirh.ffour.entity.MusicModel;
import welmevex.ldqpirh.ffour.entity.WordModel;

@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {

    /**
     * Wraps adapter in a throwaway list and lays it out so that the row at position has a view
     * holder. It returns the text of the view with id in that row; a row with no holder, or a view
     * that is not a TextView, makes it throw.
     */
    private static String text(MainActivity activity, RecyclerView.Adapter<?> adapter, int position, int id) {
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        return ((TextView) Screens.layout(list).findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void adaptersWithoutAScreenBindTheirRows() {
        MainActivity activity = Screens.startMain();
        List<DataModel> dian = DataModel.getDian();
        // Row 8 is compared with the content of the same list entry, so the check holds whatever
        // the data says.
        assertEquals(dian.get(8).getContent(), text(activity, new Tab2Adapter(dian), 8, R.id.content));

        WordModel word = new WordModel().setPinyin("shū").setTitle("书").setDescribe("装订成册的著作");
        Tab3Adapter words = new Tab3Adapter(Collections.singletonList(word));
        assertEquals("shū", text(activity, words, 0, R.id.pinyin));
        assertEquals("书", text(activity, words, 0, R.id.title));
        assertEquals("装订成册的著作", text(activity, words, 0, R.id.describe));

        AudioModel first = new AudioModel();
        AudioModel second = new AudioModel();
        // Only the row at position 1 is read below; the first model just fills position 0.
        first.time = MusicModel.getTab3One().get(0).getDelay();
        second.time = MusicModel.getTab3().get(1).getDelay();
        PlayMusicAdapter2 audio = new PlayMusicAdapter2(Arrays.asList(first, second));
        assertEquals("2.4:13", text(activity, audio, 1, R.id.tv_item));
    }
}
