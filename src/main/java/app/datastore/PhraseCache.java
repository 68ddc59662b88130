/*
 * Keeps in-memory phrase items, refilled by ShortWordsRequest, and a shared short-word list.
 */
package app.datastore;

import com.velmerio.data.PhraseItem;

import java.util.ArrayList;
import java.util.List;

public final class PhraseCache {

    public static final PhraseCache INSTANCE = null;

    // caching phraseItems in memory;
    public static final List<PhraseItem> phraseItems = new ArrayList<>();

    public static final List<String> shortWords = new ArrayList<>();

}
