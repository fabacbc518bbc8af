package com.calvator.oneclicksdk;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int purchaseButtonStyle = 2130969661;

        private attr() {
        }
    }

    public static final class color {
        public static final int black = 2131099685;
        public static final int black100 = 2131099686;
        public static final int black50 = 2131099687;
        public static final int black80 = 2131099688;
        public static final int black90 = 2131099689;
        public static final int blue100 = 2131099690;
        public static final int darkest_blue = 2131099765;
        public static final int green100 = 2131099823;
        public static final int green110 = 2131099824;
        public static final int green120 = 2131099825;
        public static final int green50 = 2131099826;
        public static final int green60 = 2131099827;
        public static final int green70 = 2131099828;
        public static final int green80 = 2131099829;
        public static final int green90 = 2131099830;
        public static final int grey_black = 2131099831;
        public static final int grey_light_black = 2131099832;
        public static final int light_grey = 2131099846;
        public static final int mid_night_blue = 2131100415;
        public static final int purple_200 = 2131100490;
        public static final int purple_500 = 2131100491;
        public static final int purple_700 = 2131100492;
        public static final int red100 = 2131100495;
        public static final int teal_200 = 2131100509;
        public static final int teal_700 = 2131100510;
        public static final int white = 2131100529;

        private color() {
        }
    }

    public static final class dimen {
        public static final int _12sp = 2131165184;
        public static final int _14sp = 2131165185;
        public static final int _16sp = 2131165186;
        public static final int _20dp = 2131165187;
        public static final int _20sp = 2131165188;
        public static final int _24dp = 2131165189;
        public static final int _36dp = 2131165190;
        public static final int _4dp = 2131165191;
        public static final int _85dp = 2131165192;
        public static final int _92dp = 2131165193;
        public static final int app_bar_height = 2131165275;
        public static final int large = 2131165427;
        public static final int medium = 2131165827;
        public static final int small = 2131166175;
        public static final int tiny = 2131166179;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int add_icon = 2131230924;
        public static final int app_install_img = 2131230927;
        public static final int arrow_down = 2131230932;
        public static final int arrow_forward = 2131230933;
        public static final int arrow_up = 2131230934;
        public static final int back_arrow = 2131230937;
        public static final int background = 2131230939;
        public static final int card_verification_failed = 2131230999;
        public static final int calvator_logo = 2131231000;
        public static final int calvator_pay_logo_black = 2131231001;
        public static final int calvator_pay_logo_green = 2131231002;
        public static final int calvator_plus_icon = 2131231003;
        public static final int check = 2131231018;
        public static final int chev_right = 2131231022;
        public static final int circle_back_button = 2131231025;
        public static final int close_icon = 2131231034;
        public static final int custom_icon = 2131231092;
        public static final int custom_icon_big = 2131231093;
        public static final int custom_icon_selected = 2131231094;
        public static final int demo = 2131231095;
        public static final int drop_down_location_icon = 2131231124;
        public static final int failed = 2131231211;
        public static final int green_background = 2131231448;
        public static final int green_button_background = 2131231449;
        public static final int home_icon = 2131231454;
        public static final int home_icon_big = 2131231455;
        public static final int home_selected_icon = 2131231463;
        public static final int ic_cpay_white = 2131231551;
        public static final int ic_launcher_background = 2131231630;
        public static final int ic_launcher_foreground = 2131231631;
        public static final int ic_pay_american_express = 2131231677;
        public static final int ic_pay_maestro = 2131231678;
        public static final int ic_pay_mastercard = 2131231679;
        public static final int ic_pay_visa = 2131231680;
        public static final int icon_9 = 2131231731;
        public static final int info = 2131231787;
        public static final int location_icons = 2131231809;
        public static final int minus = 2131231851;
        public static final int pay_btn_midnight_bg = 2131231950;
        public static final int pay_btn_white_bg = 2131231951;
        public static final int pay_care_input_text_corners = 2131231952;
        public static final int pay_ic_back_arrow = 2131231954;
        public static final int pay_ic_meeza = 2131231955;
        public static final int pay_icon = 2131231956;
        public static final int payment_failed = 2131231957;
        public static final int rect_green_button_background = 2131231978;
        public static final int rect_pay_btn_midnight_bg = 2131231979;
        public static final int rect_pay_btn_white_bg = 2131231980;
        public static final int right_arrow = 2131231994;
        public static final int rounded_icon = 2131231996;
        public static final int rounded_shape = 2131231997;
        public static final int safety_icon = 2131231998;
        public static final int security_icon = 2131231999;
        public static final int semi_rect_pay_btn_midnight_bg = 2131232010;
        public static final int semirect_green_button_background = 2131232011;
        public static final int semirect_pay_btn_white_bg = 2131232012;
        public static final int shop_icon = 2131232019;
        public static final int shop_icon_big = 2131232020;
        public static final int shop_selected_icon = 2131232021;
        public static final int title_background = 2131232050;
        public static final int warning = 2131232073;
        public static final int work_icon = 2131232087;
        public static final int work_icon_big = 2131232088;
        public static final int work_selected_icon = 2131232089;

        private drawable() {
        }
    }

    public static final class font {
        public static final int inter_bold = 2131296264;
        public static final int inter_light = 2131296265;
        public static final int inter_regular_font = 2131296266;
        public static final int inter_semibold = 2131296267;

        private font() {
        }
    }

    public static final class id {
        public static final int appbarLayout = 2131362035;
        public static final int bottom_sheet = 2131362083;
        public static final int btn = 2131362099;
        public static final int button = 2131362102;
        public static final int button2 = 2131362103;
        public static final int buttonText = 2131362105;
        public static final int button_layout = 2131362106;
        public static final int cardNumber = 2131362234;
        public static final int cardNumberLayout = 2131362235;
        public static final int card_number_textView = 2131362237;
        public static final int checkoutButton = 2131362306;
        public static final int close_icon = 2131362317;
        public static final int collapsing_toolbar = 2131362337;
        public static final int composeContainer = 2131362352;
        public static final int cvv = 2131362391;
        public static final int cvvLayout = 2131362392;
        public static final int cvv_textView = 2131362393;
        public static final int expiryDate = 2131362572;
        public static final int expiryDateLayout = 2131362573;
        public static final int expiryDate_textView = 2131362574;
        public static final int expiryTooltip = 2131362575;
        public static final int guideline = 2131362868;
        public static final int imageView = 2131363155;
        public static final int imageView3 = 2131363156;
        public static final int inputEditText = 2131363168;
        public static final int message = 2131363297;
        public static final int primary = 2131363661;
        public static final int progress_bar = 2131363752;
        public static final int scrollContainer = 2131363873;
        public static final int secondary = 2131363902;
        public static final int sendMessageButton = 2131363915;
        public static final int textView = 2131364087;
        public static final int textView2 = 2131364088;
        public static final int textView_info_label = 2131364089;
        public static final int three_ds_view = 2131364147;
        public static final int toolbar = 2131364205;
        public static final int tooltipGuideline = 2131364206;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_auth = 2131558434;
        public static final int activity_pay_customer_care = 2131558471;
        public static final int add_card_vgs_layout = 2131558506;
        public static final int dialog_3ds1 = 2131558573;
        public static final int error_dialog_calvator_app_not_installed = 2131558581;
        public static final int layout_pay_payment_button = 2131558670;
        public static final int oneclick_checkout_button = 2131558839;
        public static final int payment_detail_layout = 2131558843;

        private layout() {
        }
    }

    public static final class raw {
        public static final int p2p_success = 2131886086;
        public static final int rocket_final = 2131886088;

        private raw() {
        }
    }

    public static final class string {
        public static final int add_address_continue = 2131951671;
        public static final int add_card_continue = 2131951676;
        public static final int add_different_card = 2131951677;
        public static final int add_new_address = 2131951680;
        public static final int add_new_card = 2131951681;
        public static final int address_detail_missing = 2131951689;
        public static final int address_hint = 2131951690;
        public static final int address_notes = 2131951691;
        public static final int app_name = 2131951708;
        public static final int app_not_install_dialog_desc = 2131951709;
        public static final int app_not_install_dialog_title = 2131951710;
        public static final int authentication_failed = 2131951718;
        public static final int by_continuing = 2131951746;
        public static final int cancel_payment_description = 2131951752;
        public static final int cancel_payment_title = 2131951753;
        public static final int cancel_transaction_description = 2131951754;
        public static final int cancel_transaction_title = 2131951755;
        public static final int card_display = 2131951756;
        public static final int card_number_text = 2131951758;
        public static final int care_call_us = 2131951760;
        public static final int care_description = 2131951761;
        public static final int care_message_hint = 2131951762;
        public static final int care_send_message = 2131951763;
        public static final int checking_delivery_dates = 2131951780;
        public static final int checkout_with = 2131951782;
        public static final int checkout_with_calvator_pay = 2131951783;
        public static final int contact_care_text = 2131951856;
        public static final int contact_us = 2131951857;
        public static final int contiune_to_merchant_text = 2131951858;
        public static final int custom = 2131951881;
        public static final int cvv_hint = 2131951883;
        public static final int cvv_hint_text = 2131951884;
        public static final int description = 2131951912;
        public static final int email_error_msg = 2131951948;
        public static final int email_placeholder = 2131951950;
        public static final int enter_correct_email_error = 2131951958;
        public static final int enter_cvv = 2131951959;
        public static final int error_hint_when_villa_number_empty = 2131951979;
        public static final int error_subtext_text = 2131951987;
        public static final int error_text = 2131951988;
        public static final int failure_delivery_msg = 2131952062;
        public static final int fetching_result = 2131952074;
        public static final int field_required_error = 2131952075;
        public static final int general_error_text = 2131952093;
        public static final int go_to_app_store = 2131952099;
        public static final int home = 2131952117;
        public static final int info_text = 2131952168;
        public static final int invalid_card_number = 2131952178;
        public static final int invalid_cvv_error = 2131952179;
        public static final int invalid_expiry_error = 2131952180;
        public static final int lightning_fast_speed_text = 2131952205;
        public static final int logout = 2131952220;
        public static final int no = 2131952350;
        public static final int no_payment_method_present_text = 2131952356;
        public static final int no_result = 2131952357;
        public static final int no_shipping_address_present_text = 2131952359;
        public static final int ok = 2131952377;
        public static final int order_placed_sub_text = 2131952386;
        public static final int order_placed_text = 2131952387;
        public static final int order_total_text = 2131952388;
        public static final int pay_enter_valid_number = 2131952405;
        public static final int payment_failed_message = 2131952408;
        public static final int payment_failed_sub_text = 2131952409;
        public static final int payment_failed_text = 2131952410;
        public static final int payment_method_text = 2131952412;
        public static final int processing_your_info_text = 2131952439;
        public static final int recommended = 2131952460;
        public static final int request_submitted = 2131952473;
        public static final int retry_serviceability = 2131952479;
        public static final int safety_text = 2131952494;
        public static final int search_location = 2131952504;
        public static final int seconds = 2131952511;
        public static final int select_a_payment_method = 2131952514;
        public static final int select_a_shipping_address = 2131952515;
        public static final int shipping_address_text = 2131952530;
        public static final int something_went_wrong_text = 2131952559;
        public static final int store = 2131952572;
        public static final int street_text = 2131952574;
        public static final int success_delivery_msg = 2131952578;
        public static final int title_expiry_date = 2131952601;
        public static final int try_again_text = 2131952628;
        public static final int update_address_continue = 2131952640;
        public static final int use_different_card = 2131952645;
        public static final int verification_failed = 2131952662;
        public static final int verification_failed_subtext = 2131952663;
        public static final int villa_number = 2131952667;
        public static final int villa_number_hint = 2131952668;
        public static final int within = 2131952711;
        public static final int work = 2131952712;
        public static final int yes_cancel = 2131952715;
        public static final int your_cards = 2131952726;
        public static final int your_details_text = 2131952727;

        private string() {
        }
    }

    public static final class style {
        public static final int AppBottomSheetDialogTheme = 2132017161;
        public static final int AppModalStyle = 2132017162;
        public static final int MyTransparentBottomSheetDialogTheme = 2132017561;
        public static final int PayAppTheme = 2132017562;
        public static final int PayCollapsedToolbarTheme = 2132017563;
        public static final int TextAppearance_TextInputLayout_Error = 2132017833;
        public static final int TextInputLayoutStyle = 2132017837;
        public static final int Theme_OneClickCheckout = 2132017963;
        public static final int TransparentActivityTheme = 2132018075;
        public static final int bodyLarge = 2132018460;
        public static final int bodySmall = 2132018461;
        public static final int headerMedium = 2132018470;
        public static final int headerSmall = 2132018471;
        public static final int pay_default_green_button = 2132018472;

        private style() {
        }
    }

    public static final class styleable {
        /**
         * Attributes that can be used with a OneClickButton.
         * @see #OneClickButton_purchaseButtonStyle
         */
        public static final int[] OneClickButton = {
            2130969661
        };
        /**
         * <p>This symbol is the offset where the {@link
         * com.calvator.oneclicksdk.R.attr#purchaseButtonStyle}
         * attribute's value can be found in the {@link #OneClickButton} array.
         */
        public static final int OneClickButton_purchaseButtonStyle = 0;

        private styleable() {
        }
    }
}
