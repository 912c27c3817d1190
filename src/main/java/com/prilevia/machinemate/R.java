package com.prilevia.machinemate;

public final class R {

    public static final class color {
        public static int black = 2131034145;
        public static int ic_launcher_machine_mate_background = 2131034206;
        public static int ic_launcher_machine_mate_dark_background = 2131034207;
        public static int ic_launcher_machine_mate_light_background = 2131034208;
        public static int white = 2131034885;

        private color() {
        }
    }

    public static final class dimen {
        public static int fab_margin = 2131099792;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int baseline_add_24 = 2131165306;
        public static int baseline_post_add_24 = 2131165307;
        public static int baseline_show_chart_24 = 2131165308;
        public static int ic_launcher_background = 2131165326;
        public static int ic_launcher_foreground = 2131165327;

        private drawable() {
        }
    }

    public static final class id {
        public static int MachineListFragment = 2131230726;
        public static int NewMachineFragment = 2131230728;
        public static int StatisticsFragment = 2131230734;
        public static int TrainingDetailFragment = 2131230737;
        public static int action_MachineListFragment_to_NewMachineFragment = 2131230776;
        public static int action_MachineListFragment_to_StatisticsFragment = 2131230777;
        public static int action_MachineListFragment_to_TrainingDetailFragment = 2131230778;
        public static int action_NewMachineFragment_to_MachineListFragment = 2131230779;
        public static int action_StatisticsFragment_to_MachineListFragment = 2131230780;
        public static int action_TrainingDetailFragment_to_MachineListFragment = 2131230781;
        public static int action_settings = 2131230798;
        public static int addNewMachineFab = 2131230803;
        public static int addSettingImageButton = 2131230804;
        public static int addTrainingButton = 2131230805;
        public static int constraintLayout = 2131230861;
        public static int descriptionInput = 2131230882;
        public static int descriptionLabel = 2131230883;
        public static int divider = 2131230897;
        public static int frameLayout = 2131230938;
        public static int itemName = 2131230968;
        public static int itemShortName = 2131230969;
        public static int lineChart = 2131230980;
        public static int machineListRecyclerView = 2131230987;
        public static int machineNameTextView = 2131230988;
        public static int machineShortNameTextView = 2131230989;
        public static int nav_graph = 2131231051;
        public static int nav_host_fragment_content_main = 2131231053;
        public static int newMachineCancelButton = 2131231064;
        public static int newMachineDescriptionEditTextTextMultiLine = 2131231065;
        public static int newMachineDescriptionTextView = 2131231066;
        public static int newMachineNameEditText = 2131231067;
        public static int newMachineNameTextView = 2131231068;
        public static int newMachineSaveButton = 2131231069;
        public static int newMachineShortNameEditText = 2131231070;
        public static int newMachineShortNameTextView = 2131231071;
        public static int searchView = 2131231139;
        public static int selectSetingForStatisticTextView = 2131231150;
        public static int settingLinearLayout = 2131231154;
        public static int settingsDropDown = 2131231155;
        public static int showStatisticsButton = 2131231161;
        public static int swRefresher = 2131231198;
        public static int toolbar = 2131231234;
        public static int trainingCancelButton = 2131231238;
        public static int trainingDateTextView = 2131231239;
        public static int trainingSaveButton = 2131231240;
        public static int unitInput = 2131231251;
        public static int unitLabel = 2131231252;
        public static int valueInput = 2131231256;
        public static int valueLabel = 2131231257;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_main = 2131427356;
        public static int content_main = 2131427357;
        public static int fragment_machine_list = 2131427374;
        public static int fragment_new_machine = 2131427375;
        public static int fragment_statistics = 2131427376;
        public static int fragment_training_detail = 2131427377;
        public static int machine_list_item = 2131427383;
        public static int new_settings_layout = 2131427430;

        private layout() {
        }
    }

    public static final class menu {
        public static int menu_main = 2131558400;

        private menu() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131623936;
        public static int ic_launcher_machine_mate = 2131623937;
        public static int ic_launcher_machine_mate_dark = 2131623938;
        public static int ic_launcher_machine_mate_dark_foreground = 2131623939;
        public static int ic_launcher_machine_mate_dark_round = 2131623940;
        public static int ic_launcher_machine_mate_foreground = 2131623941;
        public static int ic_launcher_machine_mate_light = 2131623942;
        public static int ic_launcher_machine_mate_light_foreground = 2131623943;
        public static int ic_launcher_machine_mate_light_round = 2131623944;
        public static int ic_launcher_machine_mate_round = 2131623945;
        public static int ic_launcher_round = 2131623946;

        private mipmap() {
        }
    }

    public static final class navigation {
        public static int nav_graph = 2131689472;

        private navigation() {
        }
    }

    public static final class string {
        public static int action_settings = 2131820571;
        public static int app_name = 2131820573;
        public static int cancel = 2131820581;
        public static int machineListItemName = 2131820611;
        public static int machineListItemShortName = 2131820612;
        public static int machine_list_fragment_label = 2131820613;
        public static int newMachineDescription = 2131820700;
        public static int newMachineDescriptionPlaceholder = 2131820701;
        public static int newMachineName = 2131820702;
        public static int newMachineNamePlaceholder = 2131820703;
        public static int newMachineShortName = 2131820704;
        public static int newMachineShortNamePlaceholder = 2131820705;
        public static int newSettingDescription = 2131820706;
        public static int newSettingDescriptionHint = 2131820707;
        public static int newSettingRemove = 2131820708;
        public static int newSettingUnitHint = 2131820709;
        public static int newSettingValue = 2131820710;
        public static int newSettingValueHint = 2131820711;
        public static int newSettingsUnit = 2131820712;
        public static int new_machine_fragment_label = 2131820713;
        public static int save = 2131820719;
        public static int searchMachine = 2131820720;
        public static int statistics_fragment_label = 2131820727;
        public static int training_detail_fragment_label = 2131820729;

        private string() {
        }
    }

    public static final class style {
        public static int Base_Theme_MachineMate = 2131886169;
        public static int Theme_MachineMate = 2131886637;

        private style() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2132017152;
        public static int data_extraction_rules = 2132017153;

        private xml() {
        }
    }

    private R() {
    }
}
