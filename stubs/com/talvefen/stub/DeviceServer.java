// Stand-in for the body-measurement device's TCP socket (port 9898): JSON commands in, JSON answers out; measurements computed from a body profile in stubs/seed.json.
package com.talvefen.stub;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

public class DeviceServer {
    final ServerSocket server;
    final JsonObject seed;

    public static DeviceServer start(int port) {
        try {
            return new DeviceServer(port);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    DeviceServer(int port) throws Exception {
        seed = ApiServer.loadSeed();
        server = new ServerSocket(port);
        Thread t = new Thread(this::accept, "device-server");
        t.setDaemon(true);
        t.start();
    }

    public int port() {
        return server.getLocalPort();
    }

    public void stop() {
        try {
            server.close();
        } catch (Exception ignored) {
        }
    }

    void accept() {
        while (!server.isClosed()) {
            try {
                final Socket s = server.accept();
                Thread t = new Thread(() -> serve(s), "device-client");
                t.setDaemon(true);
                t.start();
            } catch (Exception e) {
                return;
            }
        }
    }

    /** One connection: reads the JSON commands, which come without framing, and answers each. */
    void serve(Socket socket) {
        String bound = null;
        try {
            JsonReader in = new JsonReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
            in.setLenient(true);
            OutputStream out = socket.getOutputStream();
            while (in.peek() != JsonToken.END_DOCUMENT) {
                JsonObject cmd = new JsonParser().parse(in).getAsJsonObject();
                String action = ApiServer.str(cmd, "action"), raw = ApiServer.str(cmd, "data");
                JsonObject data = raw != null && raw.startsWith("{") ? new JsonParser().parse(raw).getAsJsonObject() : new JsonObject();
                String what = ApiServer.str(data, "cmd"), deviceId = ApiServer.str(data, "deviceId");
                System.out.println("[device] " + action + " " + what);
                JsonObject answer;
                if ("device".equals(action) && "work".equals(what)) {
                    bound = device(deviceId) != null ? deviceId : null;
                    answer = bound != null ? answer(200, "device bound", ApiServer.obj("deviceId", bound)) : answer(404, "no device", null);
                } else if ("device".equals(action) && "stop".equals(what)) {
                    bound = null;
                    answer = answer(200, "device released", null);
                } else if ("ping".equals(action) || "device".equals(action) && "ping".equals(what)) {
                    answer = bound != null ? answer(200, "pong", null) : answer(404, "no device", null);
                } else if ("test".equals(action) || "device".equals(action) && "start".equals(what)) {
                    answer = bound != null || device(deviceId) != null ? answer(201, "measured", measure(data)) : answer(404, "no device", null);
                } else if ("command".equals(action)) {
                    JsonObject info = device(bound != null ? bound : deviceId);
                    JsonObject values = info == null ? null : info.getAsJsonObject("device");
                    answer = values == null ? answer(404, "no device", null)
                            : values.has(what) ? answer(200, what, ApiServer.obj(what, values.get(what))) : answer(400, "unknown command " + what, null);
                } else {
                    answer = answer(400, "unknown action " + action, null);
                }
                out.write(new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8));
                out.flush();
            }
        } catch (Exception ignored) {
            // the client went away
        } finally {
            try {
                socket.close();
            } catch (Exception ignored) {
            }
        }
    }

    JsonObject device(String deviceId) {
        if (deviceId == null) return null;
        for (JsonElement d : seed.getAsJsonArray("devices"))
            if (deviceId.equals(ApiServer.str(d.getAsJsonObject(), "deviceCode"))) return d.getAsJsonObject();
        return null;
    }

    static JsonObject answer(int code, String message, JsonObject data) {
        return ApiServer.obj("code", code, "message", message, "data", data);
    }

    /**
     * A body-composition reading from height, weight, age and sex (the command's own values when it
     * sends them, else the seed profile): BMI, Deurenberg body fat, Mifflin-St Jeor metabolism, and the
     * usual shares of water, protein and minerals in lean mass. Each value goes out under the bean's
     * name (BodyDataBean, a number) and under the name BodyDataActivity reads (a string).
     */
    JsonObject measure(JsonObject cmd) {
        JsonObject p = seed.getAsJsonObject("profile");
        double h = num(cmd, p, "height"), w = num(cmd, p, "weight"), age = num(cmd, p, "age");
        boolean male = num(cmd, p, "sex") == 1;
        double bmi = w / (h / 100 * h / 100);
        double fat = Math.max(3, 1.2 * bmi + 0.23 * age - (male ? 10.8 : 0) - 5.4);
        double fatMass = w * fat / 100, lean = w - fatMass;
        double water = lean * 0.73, minerals = lean * 0.068, protein = lean - water - minerals;
        double waterRate = water / w * 100, muscle = lean * (male ? 0.56 : 0.5), bone = minerals * 0.82;
        double vfa = Math.max(1, (fat - (male ? 10 : 18)) / 2);
        double bmr = 10 * w + 6.25 * h - 5 * age + (male ? 5 : -161);
        double waterScore = grade(waterRate, male ? 60 : 55, 5), muscleScore = grade(muscle / w * 100, male ? 45 : 38, 4);
        double vfaScore = grade(vfa, 5, 4), boneScore = grade(bone / w * 100, 4.5, 1), bmiScore = grade(bmi, 21.5, 3);
        double score = (waterScore + muscleScore + vfaScore + boneScore + bmiScore) / 5;
        JsonObject d = new JsonObject();
        put(d, "height", "ucH", h);
        put(d, "weight", "fWeight", w);
        put(d, "bmi", "fBMI", bmi);
        put(d, "highPressuret", "ucSbpValue", p.get("sbp").getAsDouble());
        put(d, "lowPressuret", "ucDbpValue", p.get("dbp").getAsDouble());
        put(d, "pulse", "ucPulseOxiValue", p.get("pulse").getAsDouble());
        put(d, "fatPercentage", "fFatPercentage", fat);
        put(d, "fatMass", "fUnivFatMass", fatMass);
        put(d, "basalMetabolism", "fDailyMetabolics", bmr);
        put(d, "bodyWaterRate", "fTotalBodyWater", waterRate);
        put(d, "bodyWaterRateScore", "fTotalBodyWaterGrade", waterScore);
        put(d, "skeletalMuscleRate", "fMusclePlusBones", muscle);
        put(d, "skeletalMuscleRateScore", "fMusclePlusBonesGrade", muscleScore);
        put(d, "visceralFatIndex", "fVFA", vfa);
        put(d, "visceralFatIndexScore", "fVFAGrade", vfaScore);
        put(d, "boneMineralContent", "fBoneMineral", bone);
        put(d, "boneMineralContentScore", "fBoneMineralGrade", boneScore);
        put(d, "extracellularFluid", "fExtracellularWater", water * 0.38);
        put(d, "intracellularFluid", "fIntracellularWater", water * 0.62);
        put(d, "totalWaterComponent", "fIntracellularWaterPercentage", water);
        put(d, "protein", "fProtein", protein);
        put(d, "inorganicSalt", "fInorganicSalt", minerals);
        put(d, "physicalAge", "ucPysicalAge", Math.round(age + (bmi - 21.5) * 0.8 + (fat - (male ? 15 : 23)) * 0.3));
        put(d, "comprehensiveScore", "fScore", score);
        return d;
    }

    static double num(JsonObject cmd, JsonObject profile, String k) {
        return (cmd.has(k) ? cmd : profile).get(k).getAsDouble();
    }

    /** 100 at the ideal value, 10 points off per step away from it, never below 0. */
    static double grade(double value, double ideal, double step) {
        return Math.max(0, 100 - Math.abs(value - ideal) / step * 10);
    }

    static void put(JsonObject d, String beanName, String readerName, double value) {
        double v = Math.round(value * 10) / 10.0;
        d.addProperty(beanName, v);
        d.addProperty(readerName, String.format(Locale.US, "%.1f", v));
    }
}
