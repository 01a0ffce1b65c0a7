/*
 * Builds a soft keyboard from an XML layout chosen by the exact input mode value; any value not
 * listed gets the qwerty layout. Only start tags count: a row tag opens a new row, which its
 * letters attribute can fill, and each key tag joins the latest row.
 */
package unnamed

import android.view.KeyEvent
import org.xmlpull.v1.XmlPullParser

/**
 * The one keyboard loader: the keyboard of an input mode's upper byte, read from res/xml. Each call
 * loads a fresh keyboard, so that views of different sizes don't share key places.
 */
class AppManager private constructor() {

    fun getSoftKeyboard(inputMode: Int): SoftKeyboard {
        val layout = when (inputMode) {
            8192 -> R.xml.skb_t9
            12288 -> R.xml.skb_handwriting
            24576 -> R.xml.skb_ls17
            28672 -> R.xml.skb_stroke
            else -> R.xml.skb_qwerty
        }
        val rows = mutableListOf<Pair<Float, MutableList<SoftKey>>>()
        val parser = AppContextHolder.get().context().resources.getXml(layout)
        parser.use {
            while (it.next() != XmlPullParser.END_DOCUMENT) {
                if (it.eventType != XmlPullParser.START_TAG) continue
                // Read on every start tag and 1 when absent, though only row and key tags use it.
                val weight = it.getAttributeValue(null, "weight")?.toFloat() ?: 1f
                when (it.name) {
                    "row" -> {
                        val keys = mutableListOf<SoftKey>()
                        // Each letter becomes a weight-1 key whose code is looked up by name, so
                        // letters "qw" give KEYCODE_Q and KEYCODE_W, labelled q and w.
                        it.getAttributeValue(null, "letters")?.forEach { letter ->
                            keys.add(SoftKey(KeyEvent.keyCodeFromString("KEYCODE_" + letter.uppercaseChar()), letter.toString(), 1f))
                        }
                        rows.add(weight to keys)
                    }
                    "key" -> rows.last().second.add(SoftKey(it.getAttributeValue(null, "code").toInt(), it.getAttributeValue(null, "label"), weight))
                }
            }
        }
        return SoftKeyboard(rows)
    }

    companion object {
        val instance = AppManager()
    }
}
