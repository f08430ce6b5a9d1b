// Replacement of the R class of Yandex Pay's core library (not served by any registry), for the binding classes
// under com/yandex/pay/core/databinding: the view ids and layout names they read, numbered outside the app's ids.
package com.yandex.pay.core;

public final class R {
    private R() {
    }

    public static final class id {
        public static final int yandexpay_avatar_image = 0x7e0b0000;
        public static final int yandexpay_avatar_name = 0x7e0b0001;
        public static final int yandexpay_bind_card_button = 0x7e0b0002;
        public static final int yandexpay_bind_card_button_title = 0x7e0b0003;
        public static final int yandexpay_card_binding_layout = 0x7e0b0004;
        public static final int yandexpay_card_details_prompt = 0x7e0b0005;
        public static final int yandexpay_card_item = 0x7e0b0006;
        public static final int yandexpay_card_item_accessory_image_center = 0x7e0b0007;
        public static final int yandexpay_card_item_accessory_image_top = 0x7e0b0008;
        public static final int yandexpay_card_item_image = 0x7e0b0009;
        public static final int yandexpay_card_number_input = 0x7e0b000a;
        public static final int yandexpay_card_number_to_expiration_date_space = 0x7e0b000b;
        public static final int yandexpay_card_subtitle = 0x7e0b000c;
        public static final int yandexpay_card_title = 0x7e0b000d;
        public static final int yandexpay_cvn_input = 0x7e0b000e;
        public static final int yandexpay_error_text = 0x7e0b000f;
        public static final int yandexpay_expiration_date_input = 0x7e0b0010;
        public static final int yandexpay_expiration_date_to_cvn_space = 0x7e0b0011;
        public static final int yandexpay_header_view = 0x7e0b0012;
        public static final int yandexpay_pan_input_label = 0x7e0b0013;
        public static final int yandexpay_pan_input_text = 0x7e0b0014;
        public static final int yandexpay_progress_bar = 0x7e0b0015;
        public static final int yandexpay_shimmer = 0x7e0b0016;
    }

    public static final class layout {
        public static final int yandexpay_authorization_fragment = 0x7e0d0000;
        public static final int yandexpay_avatar_view = 0x7e0d0001;
        public static final int yandexpay_bind_card_button = 0x7e0d0002;
        public static final int yandexpay_bind_card_fragment = 0x7e0d0003;
        public static final int yandexpay_card_item = 0x7e0d0004;
        public static final int yandexpay_card_list_item = 0x7e0d0005;
        public static final int yandexpay_card_number_input = 0x7e0d0006;
    }
}
