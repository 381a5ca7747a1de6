/*
 * Holds a workflow's title, category, locale, options, page class and a map of Page objects built
 * from a JSON asset. Callers start with create(Context), which hands back a Builder typed as a
 * chain of step interfaces, so the setters run in a fixed order: flow name, asset path, title,
 * key, category, then page class. After that, locale, options and strict may be set in any order
 * before build(). build() reads the whole asset as UTF-8 text, maps it with Jackson to a Page
 * array and indexes it by page name. The private constructor copies the builder's values, and the
 * getters return the stored references as they are.
 */
package com.beltera.mcs.dynamicworkflow.core.model;

import android.content.Context;
import android.content.res.AssetManager;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.logger.AppLogger;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public final class WorkFlowConfig {
    private String assetPath;
    private String title;
    private String category;
    /**
     * Keyed by each Page's getPageName(); filled only by Builder.build() through parsePages().
     */
    private HashMap<String, Page> pages;
    private HashMap<String, Object> options;
    private String locale;
    private Class<?> pageClass;


    public Class<?> getPageClass() {
        return pageClass;
    }

    public String getAssetPath() {
        return assetPath;
    }

    public String getTitle() {
        return title;
    }

    public Map<String, Page> getPages() {
        return pages;
    }

    public String getLocale() {
        return locale;
    }

    public String getCategory() {
        return category;
    }

    public Map<String, Object> getOptions() {
        return options;
    }

    /**
     * The return type is the first step, so a caller can only begin the chain with setFlowName.
     */
    public static FlowNameStep create(Context context) {
        try {
            return new Builder(context);
        } catch (WorkFlowConfig$ParseException ex) {

        }
        return null;
    }


    // Step interfaces for method chaining
    public interface FlowNameStep {
        AssetPathStep setFlowName(String flowName);
    }

    public interface AssetPathStep {
        TitleStep setAssetPath(String assetPath);
    }

    public interface TitleStep {
        KeyStep setTitle(String title);
    }

    public interface KeyStep {
        CategoryStep setKey(String key);
    }

    public interface CategoryStep {
        PageClassStep setCategory(String category);
    }

    public interface PageClassStep {
        OptionsStep setPageClass(Class<?> pageClass);
    }


    /**
     * Each setter here returns the same step, so they may be called repeatedly and in any order,
     * with the last value winning; build() is the only way out of the chain.
     */
    public interface OptionsStep {
        OptionsStep setLocale(String locale);
        OptionsStep setOptions(HashMap<String, Object> options);
        OptionsStep setStrict(boolean strict);
        WorkFlowConfig build();
    }

    // Builder class implementing all steps
    public static class Builder implements FlowNameStep, AssetPathStep, TitleStep, KeyStep, CategoryStep, PageClassStep, OptionsStep {
        /**
         * Each step method fills one of these fields; pages stays unset until build() runs
         * parsePages().
         */
        private String flowName;
        private String assetPath;
        private String title;
        private String key;
        private String category;
        private HashMap<String, Page> pages;
        private Context context;
        private Class<?> pageClass;
        private String locale;
        private HashMap<String, Object> options;
        /**
         * One logger per builder, shared by parsePages and readAssetText for their error reports.
         */
        AppLogger logger = new AppLogger();

        private boolean strict;
        /**
         * The context is kept only so readAssetText can reach its AssetManager.
         */
        public Builder(Context context) {
            this.context = context;
        }


        @Override
        public OptionsStep setStrict(boolean strict) {
            try {
                this.strict = strict;
                return this;
            } catch (WorkFlowConfig$ParseException ex) {

            }
            return null;
        }

        @Override
        public WorkFlowConfig build() {
            try {
                // Pages are parsed again on every build() call, so two builds give two separate
                // page maps. The options map reference is passed unchanged into both results.
                this.pages = this.parsePages();
                return new WorkFlowConfig(this);
            } catch (WorkFlowConfig$ParseException ex) {

            }
            return null;
        }

        @Override
        public AssetPathStep setFlowName(String flowName) {
            try {
                this.flowName = flowName;
                return this;
            } catch (WorkFlowConfig$ParseException ex) {

            }
            return null;
        }

        @Override
        public KeyStep setTitle(String title) {
            try {
                this.title = title;
                return this;
            } catch (WorkFlowConfig$ParseException ex) {

            }
            return null;
        }


        @Override
        public TitleStep setAssetPath(String assetPath) {
            try {
                this.assetPath = assetPath;
                return this;
            } catch (WorkFlowConfig$ParseException ex) {

            }
            return null;
        }



        @Override
        public CategoryStep setKey(String key) {
            try {
                this.key = key;
                return this;
            } catch (WorkFlowConfig$ParseException ex) {

            }
            return null;
        }

        @Override
        public PageClassStep setCategory(String category) {
            try {
                this.category = category;
                return this;
            } catch (WorkFlowConfig$ParseException ex) {

            }
            return null;
        }

        @Override
        public OptionsStep setPageClass(Class<?> pageClass) {
            try {
                this.pageClass = pageClass;
                return this;
            } catch (WorkFlowConfig$ParseException ex) {

            }
            return null;
        }

        // Reads the page definitions from the asset and indexes them by page name
        HashMap<String, Page> parsePages() {
            // A fresh map is made on each call and returned even if parsing fails, so a bad asset
            // yields an empty map rather than an exception.
            HashMap<String, Page> result = new HashMap<>();
            String json = this.readAssetText(this.context);
            ObjectMapper mapper = new ObjectMapper();
            try {
                // The text must be a top-level JSON array. HashMap.put lets a repeated page name
                // replace the earlier entry, so pages named a, b, a give a map of two entries
                // holding the second a.
                for (Page page : mapper.readValue(json, Page[].class)) {
                    result.put(page.getPageName(), page);
                }
            } catch (IOException | IllegalArgumentException e) {
                logger.logErrorWithException(XorStringDecoder.decode("", 213), XorStringDecoder.decode("", 88), e);
            }
            return result;
        }

        @Override
        public OptionsStep setLocale(String locale) {
            try {
                this.locale = locale;
                return this;
            } catch (WorkFlowConfig$ParseException ex) {

            }
            return null;
        }

        @Override
        public OptionsStep setOptions(HashMap<String, Object> options) {
            try {
                this.options = options;
                return this;
            } catch (WorkFlowConfig$ParseException ex) {

            }
            return null;
        }

        /**
         * Opens the asset through the context's AssetManager and sizes the buffer from
         * available(). It performs a single read into that buffer and logs the count that read
         * returned. The stream is closed on every exit path.
         */
        String readAssetText(Context context) {
            InputStream inputStream = null;
            String result;
            try {
                int size = 0;
                AssetManager manager = context.getAssets();
                inputStream = manager.open(IntKeyStringDecoder.decode(5, ""));
                size = inputStream.available();
                // When available() reports 0, the buffer is empty and the result is an empty
                // string.
                byte[] buffer = new byte[size];
                int bytes = inputStream.read(buffer);
                logger.logChunked(IntKeyStringDecoder.decode(2183, ""), String.valueOf(bytes));
                inputStream.close();
                // The whole buffer is decoded, whatever count the read returned.
                result = new String(buffer, StandardCharsets.UTF_8);
            } catch (IOException e) {
                logger.logErrorWithException(IntKeyStringDecoder.decode(-1, ""), IntKeyStringDecoder.decode(5, ""), e);
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException closeError) {
                        logger.logErrorWithException(IntKeyStringDecoder.decode(144, ""), IntKeyStringDecoder.decode(-32, ""), closeError);
                    }
                }
                // An I/O failure gives null, and parsePages then passes that null on to readValue.
                return null;
            } catch (Throwable ex) {
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException closeError) {
                        logger.logErrorWithException(IntKeyStringDecoder.decode(48, ""), IntKeyStringDecoder.decode(2091, ""), closeError);
                    }
                }
                // Anything other than an IOException is rethrown after the close attempt, so it
                // propagates out through parsePages and build().
                throw ex;
            }
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException closeError) {
                    logger.logErrorWithException(IntKeyStringDecoder.decode(111, ""), IntKeyStringDecoder.decode(-7, ""), closeError);
                }
            }
            return result;
        }
    }

    /**
     * Only these seven values are copied, and the maps are shared with the builder rather than
     * duplicated.
     */
    private WorkFlowConfig(Builder builder) {
        this.assetPath = builder.assetPath;
        this.title = builder.title;
        this.category = builder.category;
        this.pages = builder.pages;
        this.pageClass = builder.pageClass;
        this.locale = builder.locale;
        this.options = builder.options;
    }
}
