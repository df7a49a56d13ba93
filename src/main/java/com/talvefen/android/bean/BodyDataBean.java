/*
 * Body measurement record with height, weight, blood pressure, pulse, body composition values and
 * their scores, body age, comprehensive score and temperature, all stored as floats.
 */
package com.talvefen.android.bean;

/**
 * Any value missing from the input stays at 0.0, so a zero reading cannot be told apart from an
 * absent one.
 */
public class BodyDataBean {
    public float height;            //身高
    public float weight;            //体重
    public float highPressuret;            //收缩压 
    public float lowPressuret;            //舒张压 
    public float pulse;            //脉搏 
    public float fatPercentage;            //体脂率 
    public float fatMass;            //脂肪量 
    public float basalMetabolism;            //基础代谢 
    public float bodyWaterRate;            //身体含水率 
    public float bodyWaterRateScore;            //身体含水率评分 
    public float skeletalMuscleRate;            //骨骼肌率 
    public float skeletalMuscleRateScore;            //骨骼肌率评分 
    public float visceralFatIndex;            //内脏脂肪指数 
    public float visceralFatIndexScore;            //内脏脂肪指数评分 
    public float boneMineralContent;            //骨矿物质 
    public float boneMineralContentScore;            //骨矿物质评分 
    /**
     * bmi has no comment and is the only field left out of toString, so the text form never shows
     * it.
     */
    public float bmi;
    public float extracellularFluid;            //细胞外液 
    public float intracellularFluid;            //细胞内液 
    public float totalWaterComponent;            //总水分 
    public float protein;            //蛋白质 
    public float inorganicSalt;            //无机盐
    public float physicalAge;            //身体年龄 
    public float comprehensiveScore;            //综合评分 
    public float temperature;            //体温

    @Override
    public String toString() {
        // Wraps each float in single quotes even though the values are numbers, using Float's
        // string form, and lists the fields in declaration order apart from bmi. For example,
        // height 175.5 prints as height='175.5' and an unset value prints as '0.0'.
        return "BodyDataBean{" +
                "height='" + height + '\'' +
                ", weight='" + weight + '\'' +
                ", highPressuret='" + highPressuret + '\'' +
                ", lowPressuret='" + lowPressuret + '\'' +
                ", pulse='" + pulse + '\'' +
                ", fatPercentage='" + fatPercentage + '\'' +
                ", fatMass='" + fatMass + '\'' +
                ", basalMetabolism='" + basalMetabolism + '\'' +
                ", bodyWaterRate='" + bodyWaterRate + '\'' +
                ", bodyWaterRateScore='" + bodyWaterRateScore + '\'' +
                ", skeletalMuscleRate='" + skeletalMuscleRate + '\'' +
                ", skeletalMuscleRateScore='" + skeletalMuscleRateScore + '\'' +
                ", visceralFatIndex='" + visceralFatIndex + '\'' +
                ", visceralFatIndexScore='" + visceralFatIndexScore + '\'' +
                ", boneMineralContent='" + boneMineralContent + '\'' +
                ", boneMineralContentScore='" + boneMineralContentScore + '\'' +
                ", extracellularFluid='" + extracellularFluid + '\'' +
                ", intracellularFluid='" + intracellularFluid + '\'' +
                ", totalWaterComponent='" + totalWaterComponent + '\'' +
                ", protein='" + protein + '\'' +
                ", inorganicSalt='" + inorganicSalt + '\'' +
                ", physicalAge='" + physicalAge + '\'' +
                ", comprehensiveScore='" + comprehensiveScore + '\'' +
                ", temperature='" + temperature + '\'' +
                '}';
    }
}
