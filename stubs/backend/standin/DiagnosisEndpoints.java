package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The diagnosis, trade-in and upgrade endpoints, and the diagnosis and mirror-test SDKs' own calls
 * (analytics.ApiService). Answers come from what the backend holds: records the app sent, and the
 * store-side records (QR codes, trade-in requests, SKUs, offers, configs) a test puts in first with
 * {@link Backend#add}. Nothing is made up: an unknown code or request is refused.
 *
 * <p>Collections: qrCodes (QrCode, QrCodeID, ...), tradeInRequests (TradeInRequestID, ...),
 * skuModels (SkuModelID, ProductID, TradeInPrice, ...), tradeInQuotes, certificates,
 * diagnosisProcesses, diagnoses (DiagnosisUUID, ProductUniqueID, ...), deviceConditions,
 * conditionQuestions (Question, Conditions), upgradeOptions (Text, DisplayText, ...), upgradeInstructions, upgradeOffers (QuanoLioID, OfferList entries), modelDetails (id), crackConfigs,
 * deviceCharacteristics (Brand, Model), tddConfigs (filter), products (ProductID, formFactor),
 * sessions, deviceTokens, userEvents, usageData, analyticsTraces.
 */
public final class DiagnosisEndpoints {
    private static final String DATE = "yyyy-MM-dd'T'HH:mm:ss.SSSZ";
    /** How long a trade-in certificate's QR code and its verification code stay valid. */
    static final long CERTIFICATE_VALIDITY_MS = 15 * 60 * 1000L;

    private DiagnosisEndpoints() {
    }

    public static void register(Backend b) {
        // QR codes (store trade-in QR, 15-digit code, jobsheet) and the diagnosis they start
        b.route("QrCode/fetchQrCodeData", call -> qrCode(b, call));
        b.route("TradeIn/Consumer/validateQRCode", call -> qrCode(b, call));
        b.route("Diagnosis/initiateDiagnosisProcess", call -> {
            JsonObject qr = b.find("qrCodes", "QrCodeID", call.string("QrCodeID"));
            if (qr == null) {
                throw new Backend.Failure("Invalid QR code");
            }
            return b.add("diagnosisProcesses", "DiagnosisProcessID", call.body);
        });

        // Trade-in requests
        b.route("TradeIn/Consumer/getTradeInDetails", call -> tradeInDetail(b, tradeInRequest(b, call)));
        b.route("TradeIn/Consumer/updateTradeInDetails", call -> {
            JsonObject changes = call.body.deepCopy();
            JsonObject stored = b.update("tradeInRequests", "TradeInRequestID", changes);
            // The service marks the diagnosis done once the device reports it completed with a run.
            if ("DIAGNOSIS_COMPLETED".equals(call.string("Status"))) {
                stored.addProperty("IsDiagnosisDone", call.string("DiagnosisUUID") != null
                        || call.string("VelsaRenResultID") != null);
            }
            return tradeInDetail(b, stored);
        });
        b.route("TradeIn/Consumer/calculateTradeInAmount", call -> {
            JsonObject request = tradeInRequest(b, call);
            if (!request.has("IsDiagnosisDone") || !request.get("IsDiagnosisDone").getAsBoolean()) {
                throw new Backend.Failure("The device needs to be diagnosed first");
            }
            double amount = deductFailures(b, request.get("TradeInAmount").getAsDouble(),
                    string(request, "DiagnosisUUID"));
            JsonObject range = new JsonObject();
            range.addProperty("MinAmount", amount);
            range.addProperty("MaxAmount", request.get("TradeInAmount").getAsDouble());
            JsonObject data = new JsonObject();
            data.add("WDiagnosisAmount", range);
            return data;
        });
        b.route("Consumer/getConsumerFeature", call -> b.list(b.collection("tradeInFeatures")));

        // Retail trade-in: the device's SKUs, the quote and the certificate the store scans
        b.route("TradeIn/Consumer/getSKUDetails", call -> {
            List<JsonObject> models = new ArrayList<>();
            for (JsonObject sku : b.collection("skuModels")) {
                if (String.valueOf(call.string("ProductID")).equals(string(sku, "ProductID"))) {
                    models.add(sku);
                }
            }
            JsonObject data = new JsonObject();
            data.add("SkuModels", b.list(models));
            return data;
        });
        b.route("TradeIn/Consumer/saveAndCalculateAmount", call -> {
            JsonObject sku = b.find("skuModels", "SkuModelID", call.string("SkuModelID"));
            if (sku == null) {
                throw new Backend.Failure("Unknown device model");
            }
            JsonObject quote = call.body.deepCopy();
            quote.addProperty("QuoteAmount", sku.get("TradeInPrice").getAsString());
            quote.add("Currency", sku.has("Currency") ? sku.get("Currency") : new JsonObject());
            return b.add("tradeInQuotes", "QuoteID", quote);
        });
        b.route("Diagnosis/createCertificate", call -> {
            if (b.find("diagnoses", "DiagnosisUUID", call.string("diagnosisUuid")) == null) {
                throw new Backend.Failure("No diagnosis found for this device");
            }
            long now = System.currentTimeMillis();
            JsonObject certificate = b.add("certificates", "CertificateID", call.body);
            JsonObject qr = new JsonObject();
            qr.addProperty("CertificateReferenceId", "CERT-" + certificate.get("CertificateID").getAsInt());
            certificate.add("QrCodeData", qr);
            certificate.addProperty("CertificateReferenceId", qr.get("CertificateReferenceId").getAsString());
            certificate.addProperty("CreatedDate", format(now));
            certificate.addProperty("ValidTill", format(now + CERTIFICATE_VALIDITY_MS));
            return certificate;
        });
        b.route("Diagnosis/validateCertificate", call -> {
            JsonObject certificate = b.find("certificates", "CertificateReferenceId", call.string("certificateReferenceId"));
            if (certificate == null || !String.valueOf(call.string("deviceId")).equals(string(certificate, "deviceId"))) {
                throw new Backend.Failure("Invalid certificate");
            }
            long now = System.currentTimeMillis();
            // The code a store reads back; derived from the certificate so the same one repeats.
            certificate.addProperty("VerificationCode",
                    String.format(Locale.ENGLISH, "%06d", (certificate.get("CertificateID").getAsInt() * 7919) % 1000000));
            certificate.addProperty("VerificationCodeCreated", format(now));
            certificate.addProperty("VerificationCodeValidity", format(now + CERTIFICATE_VALIDITY_MS));
            return certificate;
        });

        // Upgrade: the device's condition, the offers it earns, a model's variants
        b.route("QuanoLio/getConditionsForDevice", call -> {
            List<JsonObject> questions = b.collection("conditionQuestions");
            if (questions.isEmpty()) {
                throw new Backend.Failure("No device conditions");
            }
            return questions.get(questions.size() - 1);
        });
        b.route("QuanoLio/saveConditionsForDevice", call -> {
            JsonObject record = b.add("deviceConditions", "ConditionRecordID", call.body);
            // The chosen option of the question the device was asked, kept for its offers.
            for (JsonObject question : b.collection("conditionQuestions")) {
                for (JsonElement option : question.getAsJsonArray("Conditions")) {
                    if (call.body.getAsJsonArray("deviceConditionIDs").contains(option.getAsJsonObject().get("DeviceConditionID"))) {
                        record.add("DeviceCondition", option);
                    }
                }
            }
            return record;
        });
        b.route("CarrierIntegration/getAvailableOptions", call -> {
            JsonObject details = new JsonObject();
            List<JsonObject> instructions = b.collection("upgradeInstructions");
            if (!instructions.isEmpty()) {
                details.add("UpgradeInstructions", instructions.get(instructions.size() - 1));
            }
            details.add("AvailableOptions", b.list(b.collection("upgradeOptions")));
            return details;
        });
        b.route("CarrierIntegration/getUpgradeOffersList", call -> upgradeOffers(b, call));
        b.route("CarrierIntegration/getModelDetails", call -> {
            JsonObject model = b.find("modelDetails", "id", call.string("id"));
            if (model == null) {
                throw new Backend.Failure("No model found");
            }
            return model;
        });

        // Diagnosis results (the SDK's runs) and the app's history of them
        b.route("analytics/api/Diagnosis/addDeviceDiagnosis", call -> diagnosisResult(b, call.body));
        b.route("aegis/SoldPlan/addDeviceDiagnosis", call -> {
            JsonObject result = diagnosisResult(b, call.body);
            // A plan is issued on a two-device check unless an image of that check was rejected.
            String reference = call.string("TDDReferenceID");
            boolean accepted = reference != null;
            for (JsonObject image : b.collection("classifiedImages")) {
                if (reference != null && reference.equals(string(image, "reference-ID"))
                        && !image.get("imageAccepted").getAsBoolean()) {
                    accepted = false;
                }
            }
            result.addProperty("issuePlan", accepted);
            // The sold plan being activated tells whether it is under review and until when it may be activated.
            JsonObject sold = call.body.has("SoldPlanID") && !call.body.get("SoldPlanID").isJsonNull()
                    ? b.find("soldPlans", "SoldPlanID", call.body.get("SoldPlanID").getAsInt()) : null;
            boolean review = sold != null && sold.has("UnderReview") && sold.get("UnderReview").getAsBoolean();
            result.addProperty("soldPlanUnderReview", review);
            if (sold != null && string(sold, "LastDateOfActivation") != null) {
                result.addProperty("lastDateOfActivation", string(sold, "LastDateOfActivation"));
            }
            // Attempts left: the allowed number (a "journeyRules" record) less the journeys made for this reference.
            List<JsonObject> rules = b.collection("journeyRules");
            if (!accepted && !rules.isEmpty()) {
                int made = 0;
                for (JsonObject journey : b.collection("journeys")) {
                    made = Math.max(made, journey.has("attempts") ? journey.get("attempts").getAsInt() : 0);
                }
                result.addProperty("noOfAttemptsRemaining", Math.max(0, rules.get(0).get("MaxAttempts").getAsInt() - made));
            }
            return result;
        });
        // The app's older in-app and background diagnosis: runs join the same history; monitoring is kept apart.
        b.route("Diagnosis/addDeviceDiagnosis", call -> diagnosisResult(b, call.body));
        b.route("Diagnosis/addMonitoringData", call -> b.add("monitoring", "MonitoringID", call.body));
        b.route("Diagnosis/fetchDiagnosisData", call -> {
            List<JsonObject> runs = new ArrayList<>();
            for (JsonObject run : b.collection("diagnoses")) {
                if (call.string("ProductUniqueID") == null
                        || call.string("ProductUniqueID").equals(string(run, "ProductUniqueID"))) {
                    runs.add(run);
                }
            }
            return b.list(runs);
        });
        b.route("analytics/api/Diagnosis/sendUserEvent", call -> b.add("userEvents", "UserEventID", call.body));

        // The mirror-test SDK's own calls
        b.route("auth/getSessionIdForDevice", call -> {
            JsonObject session = b.add("sessions", "SessionNumber", call.body);
            session.addProperty("sessionID", "S-" + session.get("SessionNumber").getAsInt());
            return session;
        });
        b.route("auth/getDeviceToken", call -> {
            JsonObject token = b.add("deviceTokens", "DeviceTokenID", call.body);
            token.addProperty("deviceToken", "T-" + token.get("DeviceTokenID").getAsInt());
            return token;
        });
        b.route("auth/logUsageData", call -> b.add("usageData", "UsageID", call.body));
        b.route("analytics/api/Diagnosis/feedDataToDeviceAtlas", call -> {
            JsonObject record = b.add("deviceAtlas", "DeviceModelID", call.body);
            JsonObject ids = new JsonObject();
            ids.addProperty("model", record.get("DeviceModelID").getAsString());
            record.add("ids", ids);
            return record;
        });
        b.route("crackd/get_config/", call -> {
            List<JsonObject> configs = b.collection("crackConfigs");
            if (configs.isEmpty()) {
                throw new Backend.Failure("No crack detection config");
            }
            return configs.get(configs.size() - 1);
        });
        b.route("analytics/api/Diagnosis/getDeviceInfo", call -> {
            for (JsonObject device : b.collection("deviceCharacteristics")) {
                if (String.valueOf(call.string("Brand")).equalsIgnoreCase(string(device, "brand"))
                        && String.valueOf(call.string("Model")).equalsIgnoreCase(string(device, "model"))) {
                    return device;
                }
            }
            throw new Backend.Failure("Device not supported");
        });
        b.route("analytics/api/Diagnosis/getDeviceInfoByProductID", call -> {
            JsonObject product = b.find("products", "ProductID", call.string("ProductID"));
            if (product == null) {
                throw new Backend.Failure("Unknown product");
            }
            return product;
        });
        b.route("imageAnalysis/get_config", call -> {
            JsonObject config = b.find("tddConfigs", "filter", call.string("filter"));
            if (config == null) {
                throw new Backend.Failure("No two-device config for " + call.string("filter"));
            }
            return config;
        });
        b.route("imageAnalysis/get_journey_attempts", call -> {
            JsonObject attempts = b.find("journeys", "IMEI", call.string("IMEI"));
            if (attempts == null) {
                attempts = b.add("journeys", "JourneyID", call.body);
                attempts.addProperty("attempts", 0);
            }
            int count = attempts.get("attempts").getAsInt() + 1;
            attempts.addProperty("attempts", count);
            attempts.addProperty("imei", call.string("IMEI"));
            // A journey may be tried again while it is under the allowed number (a stored "journeyRules" record).
            List<JsonObject> rules = b.collection("journeyRules");
            int max = rules.isEmpty() ? Integer.MAX_VALUE : rules.get(0).get("MaxAttempts").getAsInt();
            attempts.addProperty("maxAttempts", max);
            attempts.addProperty("allowRetry", count <= max);
            return attempts;
        });
        b.route("imageAnalysis/store_data_analytics", call -> b.add("analyticsTraces", "id", call.body));
    }

    private static JsonElement qrCode(Backend b, Backend.Call call) {
        JsonObject qr = b.find("qrCodes", "QrCode", call.string("QrCode"));
        if (qr == null) {
            throw new Backend.Failure("Invalid QR code");
        }
        return qr;
    }

    private static JsonObject tradeInRequest(Backend b, Backend.Call call) {
        JsonObject request = call.string("TradeInRequestID") != null
                ? b.find("tradeInRequests", "TradeInRequestID", call.string("TradeInRequestID"))
                : b.find("tradeInRequests", "ProductUniqueID", call.string("ProductUniqueID"));
        if (request == null) {
            throw new Backend.Failure("No trade-in request found");
        }
        return request;
    }

    private static JsonObject tradeInDetail(Backend b, JsonObject request) {
        JsonObject data = new JsonObject();
        data.add("TradeInRequest", request.deepCopy());
        if (request.has("Currency")) {
            data.add("Currency", request.get("Currency"));
        }
        return data;
    }

    /** Each failed feature of the run takes its share off the offer (a stored "DeductionPerFault"). */
    private static double deductFailures(Backend b, double amount, String diagnosisUuid) {
        JsonObject run = diagnosisUuid == null ? null : b.find("diagnoses", "DiagnosisUUID", diagnosisUuid);
        if (run == null || !run.has("Diagnosis")) {
            return amount;
        }
        List<JsonObject> rules = b.collection("tradeInRules");
        double perFault = rules.isEmpty() ? 0 : rules.get(0).get("DeductionPerFault").getAsDouble();
        int failed = 0;
        for (java.util.Map.Entry<String, JsonElement> feature : run.getAsJsonObject("Diagnosis").entrySet()) {
            JsonObject value = feature.getValue().getAsJsonObject();
            if (value.has("Status") && value.get("Status").getAsInt() == 2) {
                failed++;
            }
        }
        return Math.max(0, amount - failed * perFault);
    }

    /**
     * The offers for one device: each stored offer's price after exchange, raised by the
     * depreciation of the condition the device last reported (a worn device earns less).
     */
    private static JsonElement upgradeOffers(Backend b, Backend.Call call) {
        String deviceId = call.string("QuanoLioID");
        int depreciation = 0;
        for (JsonObject condition : b.collection("deviceConditions")) {
            if (String.valueOf(deviceId).equals(string(condition, "QuanoLioID")) && condition.has("DeviceCondition")) {
                JsonObject c = condition.getAsJsonObject("DeviceCondition");
                depreciation = c.has("DepreciationPercent") ? c.get("DepreciationPercent").getAsInt() : 0;
            }
        }
        JsonArray offers = new JsonArray();
        for (JsonObject offer : b.collection("upgradeOffers")) {
            JsonObject copy = offer.deepCopy();
            int price = copy.get("exclusivePrice").getAsInt();
            copy.addProperty("exclusivePrice", price + price * depreciation / 100);
            offers.add(copy);
        }
        JsonObject data = new JsonObject();
        data.addProperty("Title", offers.size() + " offers");
        data.add("OfferList", offers);
        data.addProperty("OffersFound", offers.size());
        return data;
    }

    private static JsonObject diagnosisResult(Backend b, JsonObject body) {
        JsonObject run = body.deepCopy();
        if (!run.has("DiagnosisUUID")) {
            String reference = run.has("TDDReferenceID") ? run.get("TDDReferenceID").getAsString() : null;
            run.addProperty("DiagnosisUUID", reference != null ? "TDD-" + reference : "D-" + (b.collection("diagnoses").size() + 1));
        }
        JsonObject stored = b.add("diagnoses", "DiagnosisID", run);
        JsonObject data = new JsonObject();
        data.addProperty("diagnosisUUID", stored.get("DiagnosisUUID").getAsString());
        return data;
    }

    private static String string(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static String format(long time) {
        return new SimpleDateFormat(DATE, Locale.ENGLISH).format(new Date(time));
    }
}
