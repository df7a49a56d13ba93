package com.talvefen.android.bean;

/**
 * A mix of value types: some results are int, some double, and run times are strings.
 */
public class PhysicalBean {
    public int id;
    public int sId;         //学校的sId
    public int type;
    public int status;

    public String address;      //住址
    public double height;       //身高
    public String birthday;     //生日
    public String className;    //班级
    public String classNumber;  //班级号
    /**
     * gradeNumber and classNumber are strings, so leading zeros are kept.
     */
    public String gradeNumber;  //班级序号
    public String name;         //姓名
    public String nationNumber; //国籍号
    public int planId;          //体测计划id
    public int assetId;         //体测记录id
    public String schoolNumber; //学号
    public int sex;             //性别
    public String created_at;
    public String updated_at;

    /**
     * totalScore : 81.23
     * totalScoreLevel : 良好
     * standardScore : 15
     * <p>
     * weight : 7.5
     * weightLevel : 良好
     * weightScore : 7
     * <p>
     * vitalCapacity : 4925
     * vitalCapacityLevel : 良好
     * vitalCapacityScore : 14
     * <p>
     * runMeter50 : 6.3
     * runMeter50Level : 良好
     * runMeter50Score : 12
     * <p>
     * standingLongJump : 224
     * standingLongJumpLevel : 良好
     * standingLongJumpScore : 11
     * <p>
     * pullUp :
     * pullUpLevel :
     * pullUpScore : 17
     * <p>
     * sitUp :
     * sitUpLevel :
     * sitUpScore : 0
     * <p>
     * sitAndReach : 14.5
     * sitAndReachLevel : 其次
     * sitAndReachScore : 8
     * <p>
     * runMeter800 : 3分44秒
     * runMeter800Level : 优秀
     * runMeter800Score : 15
     * <p>
     * runKilometer : 3分44秒
     * runKilometerLevel : 良好
     * runKilometerScore : 15
     */

    public double totalScore;
    public String totalScoreLevel;
    /**
     * standardScore is a double like totalScore, for example 15 and 81.23 in the sample above.
     */
    public double standardScore;
    public int additionalScore;      //附加分

    public double weight;       //体重
    public String weightLevel;
    public int weightScore;

    public int vitalCapacity;
    public String vitalCapacityLevel;
    public int vitalCapacityScore;

    public double runMeter50;
    public String runMeter50Level;
    public int runMeter50Score;

    public int standingLongJump;
    public String standingLongJumpLevel;
    public int standingLongJumpScore;

    public int pullUp;
    public String pullUpLevel;
    public int pullUpScore;
    /**
     * The Additional fields hold bonus points, kept apart from the matching Score.
     */
    public int pullUpAdditional;        //引体加分

    public int sitUp;
    public String sitUpLevel;
    public int sitUpScore;
    public int sitUpAdditional;         //仰卧加分

    public double sitAndReach;
    public String sitAndReachLevel;
    public int sitAndReachScore;

    /**
     * Run times are text such as 3分44秒, so they must be parsed before any numeric comparison.
     */
    public String runMeter800;
    public String runMeter800Level;
    public int runMeter800Score;
    public int runMeter800Additional;    //800加分

    public String runKilometer;
    public String runKilometerLevel;
    public int runKilometerScore;
    public int runKilometerAdditional;  //1000加分
}
