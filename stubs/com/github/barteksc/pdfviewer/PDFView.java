/*
 * Stand-in for the PDF renderer PDFView (not served on Maven Central). It draws no pages: it opens
 * the document, takes the text of each page's content stream (strings shown by Tj, TJ, ' and ";
 * FlateDecode streams are inflated) and shows it as plain text, one block per page. A missing
 * asset or bytes that are not a PDF show a visible error text instead.
 */
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.Inflater;

public class PDFView extends ScrollView {

    private static final Pattern OBJ = Pattern.compile("(\\d+)\\s+\\d+\\s+obj\\b");
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![A-Za-z])");
    private static final Pattern CONTENTS = Pattern.compile("/Contents\\s*(\\[[^\\]]*\\]|\\d+\\s+\\d+\\s+R)");
    private static final Pattern REF = Pattern.compile("(\\d+)\\s+\\d+\\s+R");

    private final LinearLayout pages;

    public PDFView(Context context) {
        this(context, null);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pages = new LinearLayout(context);
        pages.setOrientation(LinearLayout.VERTICAL);
        addView(pages);
    }

    public Configurator fromAsset(String name) {
        return new Configurator(() -> {
            try (InputStream in = getContext().getAssets().open(name)) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
                return out.toByteArray();
            }
        });
    }

    public Configurator fromFile(File file) {
        return new Configurator(() -> Files.readAllBytes(file.toPath()));
    }

    public Configurator fromBytes(byte[] bytes) {
        return new Configurator(() -> bytes);
    }

    interface Source {
        byte[] read() throws IOException;
    }

    public class Configurator {
        private final Source source;

        Configurator(Source source) {
            this.source = source;
        }

        /** Accepted for the callers; the plain pages always scroll vertically. */
        public Configurator enableSwipe(boolean enable) {
            return this;
        }

        /**
         * The flag is ignored here. In the library, true lays pages out side by side for
         * horizontal swiping, while here they always stack vertically.
         */
        public Configurator swipeHorizontal(boolean horizontal) {
            return this;
        }

        /**
         * The library decodes pages in the background and reports failures to an onError listener.
         * This stub instead reads and parses on the calling thread, and shows any failure as red
         * text inside the view.
         */
        public void load() {
            pages.removeAllViews();
            List<String> texts;
            try {
                texts = pageTexts(source.read());
            } catch (IOException | RuntimeException e) {
                showError("无法打开文档: " + e.getMessage());
                return;
            }
            if (texts == null || texts.isEmpty()) {
                showError(texts == null ? "不是PDF文档" : "文档中没有可显示的页面");
                return;
            }
            for (String text : texts) {
                TextView page = new TextView(getContext());
                page.setText(text);
                page.setTextColor(Color.BLACK);
                page.setBackgroundColor(Color.WHITE);
                page.setPadding(32, 32, 32, 32);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                lp.bottomMargin = 16;
                pages.addView(page, lp);
            }
        }
    }

    private void showError(String message) {
        TextView error = new TextView(getContext());
        error.setText(message);
        error.setTextColor(Color.RED);
        pages.addView(error);
    }

    /** The text of every page in file order, or null when the bytes are not a PDF. */
    private static List<String> pageTexts(byte[] data) throws IOException {
        String s = new String(data, StandardCharsets.ISO_8859_1);
        if (!s.startsWith("%PDF-")) return null;
        Map<String, String> dicts = new HashMap<>();
        Map<String, byte[]> streams = new HashMap<>();
        List<String> pageIds = new ArrayList<>();
        Matcher m = OBJ.matcher(s);
        while (m.find()) {
            int end = s.indexOf("endobj", m.end());
            String body = s.substring(m.end(), end < 0 ? s.length() : end);
            int st = body.indexOf("stream");
            String dict = st < 0 ? body : body.substring(0, st);
            dicts.put(m.group(1), dict);
            if (PAGE.matcher(dict).find()) pageIds.add(m.group(1));
            if (st >= 0) {
                int from = st + 6;
                if (body.startsWith("\r", from)) from++;
                if (body.startsWith("\n", from)) from++;
                int to = body.lastIndexOf("endstream");
                String raw = body.substring(from, to).replaceFirst("\r?\n$", "");
                streams.put(m.group(1), raw.getBytes(StandardCharsets.ISO_8859_1));
            }
        }
        List<String> texts = new ArrayList<>();
        for (String id : pageIds) {
            StringBuilder text = new StringBuilder();
            Matcher c = CONTENTS.matcher(dicts.get(id));
            if (c.find()) {
                Matcher r = REF.matcher(c.group(1));
                while (r.find()) {
                    byte[] stream = streams.get(r.group(1));
                    if (stream == null) continue;
                    if (dicts.get(r.group(1)).contains("/FlateDecode")) stream = inflate(stream);
                    text.append(contentText(stream));
                }
            }
            texts.add(text.toString().trim());
        }
        return texts;
    }

    private static byte[] inflate(byte[] data) throws IOException {
        Inflater inflater = new Inflater();
        inflater.setInput(data);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        try {
            while (!inflater.finished()) {
                int n = inflater.inflate(buf);
                if (n == 0 && (inflater.needsInput() || inflater.needsDictionary())) break;
                out.write(buf, 0, n);
            }
        } catch (java.util.zip.DataFormatException e) {
            throw new IOException(e);
        } finally {
            inflater.end();
        }
        return out.toByteArray();
    }

    /** Text shown by a content stream; a new line for each line move (T*, Td, TD, Tm, ', ") and ET. */
    private static String contentText(byte[] content) {
        String s = new String(content, StandardCharsets.ISO_8859_1);
        StringBuilder out = new StringBuilder();
        List<byte[]> strings = new ArrayList<>();
        int i = 0, n = s.length();
        while (i < n) {
            char ch = s.charAt(i);
            if (ch == '(') {
                ByteArrayOutputStream b = new ByteArrayOutputStream();
                int depth = 1;
                i++;
                while (i < n) {
                    ch = s.charAt(i++);
                    if (ch == '\\' && i < n) {
                        char e = s.charAt(i++);
                        if (e >= '0' && e <= '7') {
                            int v = e - '0';
                            for (int k = 0; k < 2 && i < n && s.charAt(i) >= '0' && s.charAt(i) <= '7'; k++) {
                                v = v * 8 + (s.charAt(i++) - '0');
                            }
                            b.write(v);
                        } else if (e == '\r' || e == '\n') {
                            if (e == '\r' && i < n && s.charAt(i) == '\n') i++;
                        } else {
                            int at = "nrtbf".indexOf(e);
                            b.write(at < 0 ? e : "\n\r\t\b\f".charAt(at));
                        }
                    } else if (ch == '(') {
                        depth++;
                        b.write(ch);
                    } else if (ch == ')' && --depth == 0) {
                        break;
                    } else {
                        b.write(ch);
                    }
                }
                strings.add(b.toByteArray());
            } else if (ch == '<' && i + 1 < n && s.charAt(i + 1) != '<') {
                int end = s.indexOf('>', i);
                String hex = s.substring(i + 1, end).replaceAll("\\s", "");
                if (hex.length() % 2 == 1) hex += "0";
                byte[] b = new byte[hex.length() / 2];
                for (int k = 0; k < b.length; k++) {
                    b[k] = (byte) Integer.parseInt(hex.substring(2 * k, 2 * k + 2), 16);
                }
                strings.add(b);
                i = end + 1;
            } else if (ch == '%') {
                while (i < n && s.charAt(i) != '\n' && s.charAt(i) != '\r') i++;
            } else if (ch == '/') {
                i++;
                while (i < n && "()<>[]{}/% \t\r\n\f".indexOf(s.charAt(i)) < 0) i++;
            } else if (Character.isLetter(ch) || ch == '\'' || ch == '"') {
                int start = i;
                while (i < n && (Character.isLetter(s.charAt(i)) || "*'\"".indexOf(s.charAt(i)) >= 0)) i++;
                String op = s.substring(start, i);
                if (op.equals("'") || op.equals("\"") || op.equals("T*") || op.equals("Td")
                        || op.equals("TD") || op.equals("Tm") || op.equals("ET")) {
                    if (out.length() > 0 && out.charAt(out.length() - 1) != '\n') out.append('\n');
                }
                if (op.equals("Tj") || op.equals("TJ") || op.equals("'") || op.equals("\"")) {
                    for (byte[] str : strings) out.append(decode(str));
                }
                strings.clear();
            } else {
                i++;
            }
        }
        return out.toString();
    }

    /** UTF-16BE with its byte-order mark, else UTF-8 when valid, else one byte a character. */
    private static String decode(byte[] b) {
        if (b.length >= 2 && (b[0] & 0xff) == 0xFE && (b[1] & 0xff) == 0xFF) {
            return new String(b, 2, b.length - 2, StandardCharsets.UTF_16BE);
        }
        try {
            return StandardCharsets.UTF_8.newDecoder().decode(ByteBuffer.wrap(b)).toString();
        } catch (CharacterCodingException e) {
            return new String(b, StandardCharsets.ISO_8859_1);
        }
    }
}
