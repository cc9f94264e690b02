/*
 * An easy-level plan made of a belly-fat category and a chest category, each a name with an
 * ordered list of Days. No field here carries @SerializedName. When WorkoutModel is read by Gson,
 * this object's JSON keys are therefore the field names fatBurnBelly and chest, and those of the
 * nested classes are planCategoryName and planCategoryDaysList.
 */
package com.calvotra.model;

import java.util.List;

public class EasyPlan {
    private FatBurnBelly fatBurnBelly;
    private Chest chest;

    public EasyPlan(FatBurnBelly fatBurnBelly, Chest chest) {
        this.fatBurnBelly = fatBurnBelly;
        this.chest = chest;
    }

    public Chest getChest() {
        return chest;
    }

    public void setChest(Chest chest) {
        this.chest = chest;
    }

    public FatBurnBelly getFatBurnBelly() {
        return fatBurnBelly;
    }

    public void setFatBurnBelly(FatBurnBelly fatBurnBelly) {
        this.fatBurnBelly = fatBurnBelly;
    }

    /**
     * Chest here is a separate type from the Chest classes in CustomPlan, MediumPlan and HardPlan,
     * even though their fields match. Moving data between plans means building new objects.
     */
    public static class Chest {
        String planCategoryName;
        List<Days> planCategoryDaysList;

        /**
         * Keeps the passed list reference itself, so later edits to that list also appear here.
         */
        public Chest(String planCategoryName, List<Days> planCategoryDaysList) {
            this.planCategoryName = planCategoryName;
            this.planCategoryDaysList = planCategoryDaysList;
        }

        public String getPlanCategoryName() {
            return planCategoryName;
        }

        public void setPlanCategoryName(String planCategoryName) {
            this.planCategoryName = planCategoryName;
        }

        public List<Days> getPlanCategoryDaysList() {
            return planCategoryDaysList;
        }

        public void setPlanCategoryDaysList(List<Days> planCategoryDaysList) {
            this.planCategoryDaysList = planCategoryDaysList;
        }
    }

    /**
     * Its fields are package-private, so classes in this package can read them directly as well as
     * through the getters.
     */
    public static class FatBurnBelly {
        String planCategoryName;
        List<Days> planCategoryDaysList;

        public FatBurnBelly(String planCategoryName, List<Days> planCategoryDaysList) {
            this.planCategoryName = planCategoryName;
            this.planCategoryDaysList = planCategoryDaysList;
        }

        public String getPlanCategoryName() {
            return planCategoryName;
        }

        public void setPlanCategoryName(String planCategoryName) {
            this.planCategoryName = planCategoryName;
        }

        public List<Days> getPlanCategoryDaysList() {
            return planCategoryDaysList;
        }

        public void setPlanCategoryDaysList(List<Days> planCategoryDaysList) {
            this.planCategoryDaysList = planCategoryDaysList;
        }
    }
}
