package androidx.core;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int alpha = 0x7f040028;

        public static final int font = 0x7f0400d5;
        private attr() {
        }

        public static final int fontProviderAuthority = 0x7f0400d7;

        public static final int fontProviderCerts = 0x7f0400d8;

        public static final int fontProviderFetchStrategy = 0x7f0400d9;

        public static final int fontProviderFetchTimeout = 0x7f0400da;

        public static final int fontProviderPackage = 0x7f0400db;

        public static final int fontProviderQuery = 0x7f0400dc;

        public static final int fontStyle = 0x7f0400dd;

        public static final int fontVariationSettings = 0x7f0400de;

        public static final int fontWeight = 0x7f0400df;

        public static final int ttcIndex = 0x7f0401f4;
    }

    public static final class color {
        public static final int notification_action_color_filter = 0x7f06008d;

        public static final int notification_icon_bg_color = 0x7f06008e;

        public static final int ripple_material_light = 0x7f06009b;

        public static final int secondary_text_default_material_light = 0x7f06009d;

        private color() {
        }
    }

    public static final class drawable {
        public static final int notification_action_background = 0x7f0800d7;

        public static final int notification_bg = 0x7f0800d8;

        public static final int notification_bg_low = 0x7f0800d9;

        public static final int notification_bg_low_normal = 0x7f0800da;

        public static final int notification_bg_low_pressed = 0x7f0800db;

        public static final int notification_bg_normal = 0x7f0800dc;

        public static final int notification_bg_normal_pressed = 0x7f0800dd;

        public static final int notification_icon_background = 0x7f0800de;

        public static final int notification_template_icon_bg = 0x7f0800df;

        public static final int notification_template_icon_low_bg = 0x7f0800e0;

        public static final int notification_tile_bg = 0x7f0800e1;

        public static final int notify_panel_notification_icon_bg = 0x7f0800e2;

        private drawable() {
        }
    }

    public static final class id {
        public static final int action_container = 0x7f09000e;

        public static final int action_divider = 0x7f090010;

        public static final int action_image = 0x7f090011;

        public static final int action_text = 0x7f09001a;

        public static final int actions = 0x7f09001b;

        public static final int async = 0x7f090026;

        public static final int blocking = 0x7f09002b;

        public static final int chronometer = 0x7f090043;

        public static final int forever = 0x7f09007e;

        public static final int icon = 0x7f0900bb;

        public static final int icon_group = 0x7f0900bc;

        public static final int info = 0x7f0900c1;

        public static final int italic = 0x7f0900c2;

        public static final int line1 = 0x7f090126;

        public static final int line3 = 0x7f090127;

        public static final int normal = 0x7f09015d;

        public static final int notification_background = 0x7f09015e;

        public static final int notification_main_column = 0x7f09015f;

        public static final int notification_main_column_container = 0x7f090160;

        public static final int right_icon = 0x7f090184;

        public static final int right_side = 0x7f090185;

        public static final int tag_transition_group = 0x7f0901c1;

        public static final int tag_unhandled_key_event_manager = 0x7f0901c2;

        public static final int tag_unhandled_key_listeners = 0x7f0901c3;

        public static final int text = 0x7f0901c4;

        public static final int text2 = 0x7f0901c5;

        public static final int time = 0x7f0901da;

        public static final int title = 0x7f0901db;

        private id() {
        }
    }

    public static final class integer {
        public static final int status_bar_notification_info_maxnum = 0x7f0a000f;

        private integer() {
        }
    }

    public static final class layout {
        public static final int notification_action = 0x7f0c0076;

        public static final int notification_action_tombstone = 0x7f0c0077;

        public static final int notification_template_custom_big = 0x7f0c007e;

        public static final int notification_template_icon_group = 0x7f0c007f;

        public static final int notification_template_part_chronometer = 0x7f0c0083;

        public static final int notification_template_part_time = 0x7f0c0084;

        private layout() {
        }
    }

    public static final class string {
        public static final int status_bar_notification_info_overflow = 0x7f1000a0;

        private string() {
        }
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification = 0x7f11011c;

        public static final int TextAppearance_Compat_Notification_Info = 0x7f11011d;

        public static final int TextAppearance_Compat_Notification_Line2 = 0x7f11011f;

        public static final int TextAppearance_Compat_Notification_Time = 0x7f110122;

        public static final int TextAppearance_Compat_Notification_Title = 0x7f110124;

        public static final int Widget_Compat_NotificationActionContainer = 0x7f1101d1;

        public static final int Widget_Compat_NotificationActionText = 0x7f1101d2;

        private style() {
        }
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 0x7f0702e4;

        public static final int compat_button_inset_vertical_material = 0x7f0702e5;

        public static final int compat_button_padding_horizontal_material = 0x7f0702e6;

        public static final int compat_button_padding_vertical_material = 0x7f0702e7;

        public static final int compat_control_corner_material = 0x7f0702e8;

        public static final int compat_notification_large_icon_max_height = 0x7f0702e9;

        public static final int compat_notification_large_icon_max_width = 0x7f0702ea;

        public static final int notification_action_icon_size = 0x7f070370;

        public static final int notification_action_text_size = 0x7f070371;

        public static final int notification_big_circle_margin = 0x7f070372;

        public static final int notification_content_margin_start = 0x7f070373;

        public static final int notification_large_icon_height = 0x7f070374;

        public static final int notification_large_icon_width = 0x7f070375;

        public static final int notification_main_column_padding_top = 0x7f070376;

        public static final int notification_media_narrow_margin = 0x7f070377;

        public static final int notification_right_icon_size = 0x7f070378;

        public static final int notification_right_side_padding_top = 0x7f070379;

        public static final int notification_small_icon_background_padding = 0x7f07037a;

        public static final int notification_small_icon_size_as_large = 0x7f07037b;

        public static final int notification_subtext_size = 0x7f07037c;

        public static final int notification_top_pad = 0x7f07037d;

        public static final int notification_top_pad_large_text = 0x7f07037e;

        private dimen() {
        }
    }

    public static final class styleable {
        /**
         * <p>This symbol is the offset where the {@link
         * androidx.core.R.attr#alpha}
         * attribute's value can be found in the {@link #ColorStateListItem} array.</p>
         *
         */
        public static final int ColorStateListItem_alpha = 2;

        /**
         * <p>This symbol is the offset where the {@link android.R.attr#alpha}
         * attribute's value can be found in the {@link #ColorStateListItem} array.</p>
         *
         */
        public static final int ColorStateListItem_android_alpha = 1;

        /**
         * <p>This symbol is the offset where the {@link
         * android.R.attr#color}
         * attribute's value can be found in the {@link #ColorStateListItem} array.</p>
         *
         */
        public static final int ColorStateListItem_android_color = 0;

        public static final int[] ColorStateListItem = {
                0x010101a5, 0x0101031f, 0x7f040028
        };

        /**
         * <p>This symbol is the offset where the {@link android.R.attr#font}
         * attribute's value can be found in the {@link #FontFamilyFont} array.</p>
         *
         */
        public static final int FontFamilyFont_android_font = 0;

        /**
         * <p>This symbol is the offset where the {@link android.R.attr#fontStyle}
         * attribute's value can be found in the {@link #FontFamilyFont} array.</p>
         *
         */
        public static final int FontFamilyFont_android_fontStyle = 2;

        /**
         * <p>This symbol is the offset where the {@link android.R.attr#fontVariationSettings}
         * attribute's value can be found in the {@link #FontFamilyFont} array.</p>
         *
         */
        public static final int FontFamilyFont_android_fontVariationSettings = 4;

        /**
         * <p>This symbol is the offset where the {@link android.R.attr#fontWeight}
         * attribute's value can be found in the {@link #FontFamilyFont} array.</p>
         *
         */
        public static final int FontFamilyFont_android_fontWeight = 1;

        /**
         * <p>This symbol is the offset where the {@link android.R.attr#ttcIndex}
         * attribute's value can be found in the {@link #FontFamilyFont} array.</p>
         *
         */
        public static final int FontFamilyFont_android_ttcIndex = 3;

        /**
         * <p>This symbol is the offset where the {@link
         * androidx.core.R.attr#font}
         * attribute's value can be found in the {@link #FontFamilyFont} array.</p>
         *
         */
        public static final int FontFamilyFont_font = 5;

        /**
         * <p>This symbol is the offset where the {@link
         * androidx.core.R.attr#fontStyle}
         * attribute's value can be found in the {@link #FontFamilyFont} array.</p>
         *
         */
        public static final int FontFamilyFont_fontStyle = 6;

        /**
         * <p>This symbol is the offset where the {@link
         * androidx.core.R.attr#fontVariationSettings}
         * attribute's value can be found in the {@link #FontFamilyFont} array.</p>
         *
         */
        public static final int FontFamilyFont_fontVariationSettings = 7;

        /**
         * <p>This symbol is the offset where the {@link
         * androidx.core.R.attr#fontWeight}
         * attribute's value can be found in the {@link #FontFamilyFont} array.</p>
         *
         */
        public static final int FontFamilyFont_fontWeight = 8;

        /**
         * <p>This symbol is the offset where the {@link
         * androidx.core.R.attr#ttcIndex}
         * attribute's value can be found in the {@link #FontFamilyFont} array.</p>
         *
         */
        public static final int FontFamilyFont_ttcIndex = 9;

        public static final int[] FontFamilyFont = {
                0x01010532, 0x01010533, 0x0101053f, 0x0101056f, 0x01010570, 0x7f0400d5,
                0x7f0400dd, 0x7f0400de, 0x7f0400df, 0x7f0401f4
        };

        /**
         * <p>This symbol is the offset where the {@link
         * androidx.core.R.attr#fontProviderAuthority}
         * attribute's value can be found in the {@link #FontFamily} array.</p>
         *
         */
        public static final int FontFamily_fontProviderAuthority = 0;

        /**
         * <p>This symbol is the offset where the {@link
         * androidx.core.R.attr#fontProviderCerts}
         * attribute's value can be found in the {@link #FontFamily} array.</p>
         *
         */
        public static final int FontFamily_fontProviderCerts = 1;

        /**
         * <p>This symbol is the offset where the {@link
         * androidx.core.R.attr#fontProviderFetchStrategy}
         * attribute's value can be found in the {@link #FontFamily} array.</p>
         *
         */
        public static final int FontFamily_fontProviderFetchStrategy = 2;

        /**
         * <p>This symbol is the offset where the {@link
         * androidx.core.R.attr#fontProviderFetchTimeout}
         * attribute's value can be found in the {@link #FontFamily} array.</p>
         *
         */
        public static final int FontFamily_fontProviderFetchTimeout = 3;

        /**
         * <p>This symbol is the offset where the {@link
         * androidx.core.R.attr#fontProviderPackage}
         * attribute's value can be found in the {@link #FontFamily} array.</p>
         *
         */
        public static final int FontFamily_fontProviderPackage = 4;

        /**
         * <p>This symbol is the offset where the {@link
         * androidx.core.R.attr#fontProviderQuery}
         * attribute's value can be found in the {@link #FontFamily} array.</p>
         *
         */
        public static final int FontFamily_fontProviderQuery = 5;

        public static final int[] FontFamily = {
                0x7f0400d7, 0x7f0400d8, 0x7f0400d9, 0x7f0400da,
                0x7f0400db, 0x7f0400dc
        };

        /**
         * <p>This symbol is the offset where the {@link android.R.attr#color}
         * attribute's value can be found in the {@link #GradientColorItem} array.</p>
         *
         */
        public static final int GradientColorItem_android_color = 0;

        /**
         * <p>This symbol is the offset where the {@link android.R.attr#offset}
         * attribute's value can be found in the {@link #GradientColorItem} array.</p>
         *
         */
        public static final int GradientColorItem_android_offset = 1;

        public static final int[] GradientColorItem = {
                0x010101a5, 0x01010514
        };

        /**
         * <p>This symbol is the offset where the {@link android.R.attr#centerColor}
         * attribute's value can be found in the {@link #GradientColor} array.</p>
         *
         */
        public static final int GradientColor_android_centerColor = 7;

        /**
         * <p>This symbol is the offset where the {@link android.R.attr#centerX}
         * attribute's value can be found in the {@link #GradientColor} array.</p>
         *
         */
        public static final int GradientColor_android_centerX = 3;

        /**
         * <p>This symbol is the offset where the {@link android.R.attr#centerY}
         * attribute's value can be found in the {@link #GradientColor} array.</p>
         *
         */
        public static final int GradientColor_android_centerY = 4;

        /**
         * <p>This symbol is the offset where the {@link android.R.attr#endColor}
         * attribute's value can be found in the {@link #GradientColor} array.</p>
         *
         */
        public static final int GradientColor_android_endColor = 1;

        /**
         * <p>This symbol is the offset where the {@link android.R.attr#endX}
         * attribute's value can be found in the {@link #GradientColor} array.</p>
         *
         */
        public static final int GradientColor_android_endX = 10;

        /**
         * <p>This symbol is the offset where the {@link android.R.attr#endY}
         * attribute's value can be found in the {@link #GradientColor} array.</p>
         *
         */
        public static final int GradientColor_android_endY = 11;

        /**
         * <p>This symbol is the offset where the {@link android.R.attr#gradientRadius}
         * attribute's value can be found in the {@link #GradientColor} array.</p>
         *
         */
        public static final int GradientColor_android_gradientRadius = 5;

        /**
         * <p>This symbol is the offset where the {@link android.R.attr#startColor}
         * attribute's value can be found in the {@link #GradientColor} array.</p>
         *
         */
        public static final int GradientColor_android_startColor = 0;

        /**
         * <p>This symbol is the offset where the {@link android.R.attr#startX}
         * attribute's value can be found in the {@link #GradientColor} array.</p>
         *
         */
        public static final int GradientColor_android_startX = 8;

        /**
         * <p>This symbol is the offset where the {@link android.R.attr#startY}
         * attribute's value can be found in the {@link #GradientColor} array.</p>
         *
         */
        public static final int GradientColor_android_startY = 9;

        /**
         * <p>This symbol is the offset where the {@link android.R.attr#tileMode}
         * attribute's value can be found in the {@link #GradientColor} array.</p>
         *
         */
        public static final int GradientColor_android_tileMode = 6;

        /**
         * <p>This symbol is the offset where the {@link android.R.attr#type}
         * attribute's value can be found in the {@link #GradientColor} array.</p>
         *
         */
        public static final int GradientColor_android_type = 2;

        public static final int[] GradientColor = {
                0x0101019d, 0x0101019e, 0x010101a1, 0x010101a2, 0x010101a3,
                0x010101a4, 0x01010201, 0x0101020b, 0x01010510, 0x01010511,
                0x01010512, 0x01010513
        };

        private styleable() {
        }
    }
}
