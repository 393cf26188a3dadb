package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;

/**
 * The stand-in's endpoints for devices: a consumer's products (add, list, read, update, delete, the
 * handset's own product), the catalogue they are picked from, the devices of an enrollment plan,
 * product bills, and the first-boot activation data.
 *
 * <p>Records kept (collection, id field): "QuanoLio" (QuanoLioID) the consumer's products;
 * "QuanoLioDoc" (QuanoLioDocID) product bills; "EnrolledDevice" (EnrolledDeviceID) a product in a
 * plan; "BootData" (BootDataID) activation data. The catalogue is what a test puts in:
 * "ProductSubCategory" (ProductSubCategoryID, ProductSubCategory), "Brand" (BrandID, BrandName,
 * ProductSubCategoryID), "Product" (ProductID, ProductName, BrandID, ProductSubCategoryID,
 * ModelNames), "PlanEligibility" (PlanID, ProductSubCategoryID, BrandID, ProductID),
 * "WarrantyCheckDetails" (BrandID, ValidForEntireBrand, AllowedValues, ProductList,
 * DisableAddDeviceByIMEI) a brand's rule for adding its devices by IMEI or serial.
 */
public final class DeviceEndpoints {
    static final String PRODUCTS = "QuanoLio";
    static final String PRODUCT_ID = "QuanoLioID";
    /** Page size of the paged device lists. */
    static final int PAGE_SIZE = 10;

    private DeviceEndpoints() {
    }

    public static void register(Backend b) {
        b.route("QuanoLio/addDevice", call -> addProduct(b, call.body, true));
        b.route("QuanoLio/addUnsupportedDevice", call -> addProduct(b, call.body, false));
        b.route("Consumer/addDefaultDevice", call -> addDefaultDevice(b, call.body));
        b.route("QuanoLio/verifyAndCreateProduct", call -> verifyAndCreate(b, call.body));
        b.route("QuanoLio/getDevices", call -> listProducts(b, call.body));
        b.route("QuanoLio/getQuanoLioDetails", call -> product(b, call.body));
        b.route("QuanoLio/getDeviceDetails", call -> product(b, call.body));
        b.route("QuanoLio/defaultDeviceDetail", call -> defaultDevice(b, call.body));
        b.route("QuanoLio/updateQuanoLio", call -> updateProduct(b, call.body));
        b.route("QuanoLio/deleteQuanoLio", call -> deleteProduct(b, call.body));
        b.route("QuanoLio/getModelName", call -> modelNames(b, call.body));

        b.route("QuanoLio/getPlanSubCategories", call -> planSubCategories(b, call.body));
        b.route("QuanoLio/getPlanBrandsForSubcategories", call -> planBrands(b, call.body));
        b.route("QuanoLio/getFilteredPlanProducts", call -> planProducts(b, call.body));
        b.route("Product/fetchProductsByBrand", call -> productsByBrand(b, call.body));

        b.route("QuanoLio/addDeviceToSubscription", call -> enroll(b, call.body));
        b.route("QuanoLio/getEnrolledDevices", call -> enrolledDevices(b, call.body));
        b.route("QuanoLio/fetchConsumerProductsWithEligiblePlans", call -> eligibleDevices(b, call.body));

        b.route("QuanoLioDocument/retrieveAlveRia", call -> bills(b, call.body));
        b.route("QuanoLioDocument/addAlveRiaForDS", call -> addBills(b, call.rawBody));
        b.route("QuanoLioDocument/deleteAlveRia", call -> deleteBill(b, call.body));

        b.route("QuanoLio/captureBootData", call -> captureBootData(b, call.body));
    }

    // ---- products

    private static JsonElement addProduct(Backend b, JsonObject body, boolean supported) {
        int consumerId = require(body, "ConsumerID");
        JsonObject record = body.deepCopy();
        if (supported) {
            JsonObject product = catalogue(b, "Product", "ProductID", require(body, "ProductID"));
            JsonObject brand = catalogue(b, "Brand", "BrandID", require(body, "BrandID"));
            JsonObject subCategory = catalogue(b, "ProductSubCategory", "ProductSubCategoryID", require(body, "ProductSubCategoryID"));
            describe(record, product, brand, subCategory);
        } else {
            String brand = string(body, "Brand");
            String name = string(body, "ProductName");
            if (isEmpty(brand) || isEmpty(name)) {
                throw new Backend.Failure("Brand and product name are required");
            }
            record.remove("Brand");
            record.addProperty("BrandName", brand);
            record.addProperty("ProductName", name);
        }
        return keep(b, consumerId, record, supported);
    }

    /** Names the device by its catalogue product, brand and category, and holds them with it. */
    private static void describe(JsonObject record, JsonObject product, JsonObject brand, JsonObject subCategory) {
        record.addProperty("ProductName", string(product, "ProductName"));
        record.addProperty("BrandName", string(brand, "BrandName"));
        record.addProperty("ProductSubcategoryName", string(subCategory, "ProductSubCategory"));
        record.add("Product", product.deepCopy());
        record.add("Brand", brand.deepCopy());
        record.add("ProductSubCategory", subCategory.deepCopy());
    }

    /** Keeps a new device of the consumer, unless another of theirs holds its numbers. */
    private static JsonElement keep(Backend b, int consumerId, JsonObject record, boolean supported) {
        refuseDuplicate(b, consumerId, string(record, "ProductUniqueID"), 0);
        refuseDuplicate(b, consumerId, string(record, "AlternateUniqueKey"), 0);
        record.addProperty("QuanoLioName", string(record, "ProductName"));
        record.addProperty("IsSupported", supported);
        record.addProperty("Deletable", true);
        record.addProperty("Editable", true);
        return b.add(PRODUCTS, PRODUCT_ID, record);
    }

    /** The handset's own product: the stored one with this IMEI or serial, else a new one. */
    private static JsonElement addDefaultDevice(Backend b, JsonObject body) {
        int consumerId = require(body, "ConsumerID");
        JsonObject existing = ownProduct(b, consumerId, string(body, "ProductUniqueID"), string(body, "DownloadedDeviceUniqueKey"));
        if (existing != null) {
            return existing;
        }
        JsonObject record = body.deepCopy();
        record.remove("Brand");
        record.addProperty("BrandName", string(body, "Brand"));
        record.addProperty("QuanoLioName", string(body, "ProductName"));
        record.addProperty("IsAppDownlodedDevice", true);
        record.addProperty("Deletable", false);
        return b.add(PRODUCTS, PRODUCT_ID, record);
    }

    private static JsonElement defaultDevice(Backend b, JsonObject body) {
        JsonObject existing = ownProduct(b, require(body, "ConsumerID"), string(body, "ProductUniqueID"),
                string(body, "DownloadedDeviceUniqueKey"));
        if (existing == null) {
            throw new Backend.Failure("No device found");
        }
        return existing;
    }

    /**
     * Checks an IMEI or serial the user typed: an IMEI must be 15 digits passing the Luhn check,
     * and no other product of the consumer may hold it. Then the product is updated (or created).
     */
    private static JsonElement verifyAndCreate(Backend b, JsonObject body) {
        int consumerId = require(body, "ConsumerID");
        // The app sends what was typed as imeiOrSerial: 15 digits are kept as the IMEI, anything
        // else as the serial, in the fields the stored products hold them in.
        String typed = string(body, "imeiOrSerial");
        if (!isEmpty(typed)) {
            body = body.deepCopy();
            body.addProperty(typed.matches("\\d{15}") ? "ProductUniqueID" : "DownloadedDeviceUniqueKey", typed);
        }
        String imei = string(body, "ProductUniqueID");
        String serial = string(body, "DownloadedDeviceUniqueKey");
        if (isEmpty(imei) && isEmpty(serial)) {
            throw new Backend.Failure("Please provide the IMEI or serial number");
        }
        if (!isEmpty(imei) && !isValidImei(imei)) {
            throw new Backend.Failure("Invalid IMEI number");
        }
        int productId = integer(body, PRODUCT_ID);
        refuseDuplicate(b, consumerId, imei, productId);
        refuseDuplicate(b, consumerId, serial, productId);
        if (productId > 0) {
            JsonObject changes = body.deepCopy();
            return b.update(PRODUCTS, PRODUCT_ID, changes);
        }
        if (!body.has("ProductID") && body.has("BrandID")) {
            // A number checked for a whole brand (the product picker sends no model): the device
            // is kept under the brand and the brand's category, and named by them, as its product.
            JsonObject brand = catalogue(b, "Brand", "BrandID", require(body, "BrandID"));
            JsonObject subCategory = catalogue(b, "ProductSubCategory", "ProductSubCategoryID", require(brand, "ProductSubCategoryID"));
            JsonObject product = new JsonObject();
            product.addProperty("ProductName", string(brand, "BrandName") + " " + string(subCategory, "ProductSubCategory"));
            product.addProperty("BrandID", integer(brand, "BrandID"));
            JsonObject record = body.deepCopy();
            record.addProperty("ProductSubCategoryID", integer(brand, "ProductSubCategoryID"));
            describe(record, product, brand, subCategory);
            return keep(b, consumerId, record, true);
        }
        return addProduct(b, body, body.has("ProductID"));
    }

    /** The consumer's products, split as the app lists them: supported first, then the others. */
    private static JsonElement listProducts(Backend b, JsonObject body) {
        int consumerId = require(body, "ConsumerID");
        JsonArray supported = new JsonArray();
        JsonArray unsupported = new JsonArray();
        for (JsonObject p : productsOf(b, consumerId)) {
            if (p.has("IsSupported") && !p.get("IsSupported").getAsBoolean()) {
                unsupported.add(p.deepCopy());
            } else {
                supported.add(p.deepCopy());
            }
        }
        JsonObject data = new JsonObject();
        data.add("SupportedDevices", supported);
        data.add("UnSupportedDevices", unsupported);
        return data;
    }

    private static JsonElement product(Backend b, JsonObject body) {
        JsonObject stored = b.find(PRODUCTS, PRODUCT_ID, require(body, PRODUCT_ID));
        if (stored == null) {
            throw new Backend.Failure("No device found");
        }
        return stored;
    }

    /** Copies the "updateObj" fields (or the top-level ones) onto the product. */
    private static JsonElement updateProduct(Backend b, JsonObject body) {
        int id = require(body, PRODUCT_ID);
        JsonObject changes = body.has("updateObj") && body.get("updateObj").isJsonObject()
                ? body.getAsJsonObject("updateObj").deepCopy() : body.deepCopy();
        changes.remove("updateObj");
        JsonObject stored = b.find(PRODUCTS, PRODUCT_ID, id);
        if (stored == null) {
            throw new Backend.Failure("No device found");
        }
        int consumerId = integer(stored, "ConsumerID");
        refuseDuplicate(b, consumerId, string(changes, "ProductUniqueID"), id);
        refuseDuplicate(b, consumerId, string(changes, "AlternateUniqueKey"), id);
        changes.addProperty(PRODUCT_ID, id);
        return b.update(PRODUCTS, PRODUCT_ID, changes);
    }

    /** A product with an open service request, or in a plan, stays. */
    private static JsonElement deleteProduct(Backend b, JsonObject body) {
        int id = require(body, PRODUCT_ID);
        JsonObject stored = b.find(PRODUCTS, PRODUCT_ID, id);
        if (stored == null) {
            throw new Backend.Failure("No device found");
        }
        if (integer(stored, "ConsumerServiceRequestID") > 0) {
            throw new Backend.Failure("This device has a service request in progress");
        }
        if (b.find("EnrolledDevice", PRODUCT_ID, id) != null) {
            throw new Backend.Failure("This device is covered by a plan");
        }
        b.remove(PRODUCTS, PRODUCT_ID, id);
        return stored;
    }

    /** Model names of a catalogue product, each as {"ModelName": name}. */
    private static JsonElement modelNames(Backend b, JsonObject body) {
        JsonObject product = catalogue(b, "Product", "ProductID", require(body, "ProductID"));
        JsonArray out = new JsonArray();
        JsonElement names = product.get("ModelNames");
        if (names != null && names.isJsonArray()) {
            for (JsonElement n : names.getAsJsonArray()) {
                JsonObject row = new JsonObject();
                row.add("ModelName", n.deepCopy());
                out.add(row);
            }
        }
        return out;
    }

    // ---- catalogue

    private static JsonElement planSubCategories(Backend b, JsonObject body) {
        List<Integer> ids = eligible(b, body, "ProductSubCategoryID", null, null);
        return pick(b, "ProductSubCategory", "ProductSubCategoryID", ids);
    }

    private static JsonElement planBrands(Backend b, JsonObject body) {
        List<Integer> ids = eligible(b, body, "BrandID", require(body, "ProductSubCategoryID"), null);
        return pick(b, "Brand", "BrandID", ids);
    }

    private static JsonElement planProducts(Backend b, JsonObject body) {
        List<Integer> ids = eligible(b, body, "ProductID", require(body, "ProductSubCategoryID"), require(body, "BrandID"));
        return pick(b, "Product", "ProductID", ids);
    }

    private static JsonElement productsByBrand(Backend b, JsonObject body) {
        int subCategory = require(body, "ProductSubCategoryID");
        int brand = require(body, "BrandID");
        JsonArray list = new JsonArray();
        for (JsonObject p : b.collection("Product")) {
            if (integer(p, "ProductSubCategoryID") == subCategory && integer(p, "BrandID") == brand) {
                list.add(p.deepCopy());
            }
        }
        JsonObject data = new JsonObject();
        data.add("ProductList", list);
        // The brand's rule for adding a device by its IMEI or serial, when one is held.
        JsonObject check = b.find("WarrantyCheckDetails", "BrandID", brand);
        if (check != null) {
            data.add("WarrantyCheckDetails", check.deepCopy());
            data.add("DisableAddDeviceByIMEI", check.get("DisableAddDeviceByIMEI"));
        }
        return data;
    }

    /** The values of one field over the PlanEligibility records of the plans asked for, filtered. */
    private static List<Integer> eligible(Backend b, JsonObject body, String field, Integer subCategory, Integer brand) {
        List<Integer> plans = new ArrayList<>();
        JsonElement array = body.get("PlanArray");
        if (array == null || !array.isJsonArray() || array.getAsJsonArray().size() == 0) {
            throw new Backend.Failure("PlanArray is required");
        }
        for (JsonElement e : array.getAsJsonArray()) {
            plans.add(e.getAsInt());
        }
        List<Integer> out = new ArrayList<>();
        for (JsonObject rule : b.collection("PlanEligibility")) {
            if (!plans.contains(integer(rule, "PlanID"))) continue;
            if (subCategory != null && integer(rule, "ProductSubCategoryID") != subCategory) continue;
            if (brand != null && integer(rule, "BrandID") != brand) continue;
            int value = integer(rule, field);
            if (value > 0 && !out.contains(value)) out.add(value);
        }
        return out;
    }

    private static JsonArray pick(Backend b, String collection, String idField, List<Integer> ids) {
        JsonArray out = new JsonArray();
        for (JsonObject o : b.collection(collection)) {
            if (ids.contains(integer(o, idField))) out.add(o.deepCopy());
        }
        return out;
    }

    // ---- enrollment plans

    private static JsonElement enroll(Backend b, JsonObject body) {
        int consumerId = require(body, "ConsumerID");
        int productId = require(body, PRODUCT_ID);
        int planId = require(body, "PlanID");
        JsonObject product = b.find(PRODUCTS, PRODUCT_ID, productId);
        if (product == null || integer(product, "ConsumerID") != consumerId) {
            throw new Backend.Failure("No device found");
        }
        for (JsonObject e : b.collection("EnrolledDevice")) {
            if (integer(e, PRODUCT_ID) == productId && integer(e, "PlanID") == planId) {
                throw new Backend.Failure("This device is already added to the plan");
            }
        }
        JsonObject record = new JsonObject();
        record.addProperty(PRODUCT_ID, productId);
        record.addProperty("PlanID", planId);
        record.addProperty("GroupSoldPlanID", integer(body, "GroupSoldPlanID"));
        record.addProperty("ConsumerID", consumerId);
        b.add("EnrolledDevice", "EnrolledDeviceID", record);
        return product;
    }

    private static JsonElement enrolledDevices(Backend b, JsonObject body) {
        int consumerId = require(body, "ConsumerID");
        int planId = require(body, "PlanID");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : productsOf(b, consumerId)) {
            if (isEnrolled(b, integer(p, PRODUCT_ID), planId)) out.add(p);
        }
        return page(b, out, 1, Integer.MAX_VALUE);
    }

    /** The consumer's products that the plan may take and that are not in it yet, a page at a time. */
    private static JsonElement eligibleDevices(Backend b, JsonObject body) {
        int consumerId = require(body, "ConsumerID");
        int planId = require(body, "PlanID");
        int pageNo = Math.max(1, integer(body, "PageNo"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : productsOf(b, consumerId)) {
            if (!isEnrolled(b, integer(p, PRODUCT_ID), planId) && planTakes(b, planId, p)) out.add(p);
        }
        return page(b, out, pageNo, PAGE_SIZE);
    }

    private static boolean isEnrolled(Backend b, int productId, int planId) {
        for (JsonObject e : b.collection("EnrolledDevice")) {
            if (integer(e, PRODUCT_ID) == productId && integer(e, "PlanID") == planId) return true;
        }
        return false;
    }

    /** A PlanEligibility record of the plan matches the product; a zero field matches anything. */
    private static boolean planTakes(Backend b, int planId, JsonObject product) {
        for (JsonObject rule : b.collection("PlanEligibility")) {
            if (integer(rule, "PlanID") != planId) continue;
            if (matches(rule, product, "ProductSubCategoryID") && matches(rule, product, "BrandID")
                    && matches(rule, product, "ProductID")) return true;
        }
        return false;
    }

    private static boolean matches(JsonObject rule, JsonObject product, String field) {
        int wanted = integer(rule, field);
        return wanted == 0 || wanted == integer(product, field);
    }

    private static JsonObject page(Backend b, List<JsonObject> all, int pageNo, int size) {
        int pages = all.isEmpty() ? 1 : (all.size() + size - 1) / size;
        long start = (long) (pageNo - 1) * size;
        int from = (int) Math.min(all.size(), start);
        int to = (int) Math.min(all.size(), (long) from + size);
        JsonObject data = new JsonObject();
        data.add("QuanoLios", b.list(all.subList(from, to)));
        data.addProperty("TotalPages", pages);
        return data;
    }

    // ---- bills

    private static JsonElement bills(Backend b, JsonObject body) {
        int productId = require(body, PRODUCT_ID);
        JsonArray out = new JsonArray();
        for (JsonObject d : b.collection("QuanoLioDoc")) {
            if (integer(d, PRODUCT_ID) == productId) out.add(d.deepCopy());
        }
        return out;
    }

    /** The body is an array of documents, each naming its product and file. */
    private static JsonElement addBills(Backend b, String rawBody) {
        JsonElement parsed = JsonParser.parseString(rawBody);
        if (!parsed.isJsonArray() || parsed.getAsJsonArray().size() == 0) {
            throw new Backend.Failure("No documents to add");
        }
        JsonArray added = new JsonArray();
        for (JsonElement e : parsed.getAsJsonArray()) {
            JsonObject doc = e.getAsJsonObject();
            int productId = integer(doc, PRODUCT_ID);
            if (productId == 0 || b.find(PRODUCTS, PRODUCT_ID, productId) == null) {
                throw new Backend.Failure("No device found");
            }
            if (isEmpty(string(doc, "FilePath"))) {
                throw new Backend.Failure("The document has no file");
            }
            added.add(b.add("QuanoLioDoc", "QuanoLioDocID", doc));
        }
        return added;
    }

    private static JsonElement deleteBill(Backend b, JsonObject body) {
        if (!b.remove("QuanoLioDoc", "QuanoLioDocID", require(body, "QuanoLioDocID"))) {
            throw new Backend.Failure("No document found");
        }
        return null;
    }

    // ---- first boot

    /** Keeps the activation data; a serial already registered is refused. */
    private static JsonElement captureBootData(Backend b, JsonObject body) {
        String serial = string(body, "Serial");
        if (!isEmpty(serial) && b.find("BootData", "Serial", serial) != null) {
            throw new Backend.Failure("This device is already registered");
        }
        return b.add("BootData", "BootDataID", body);
    }

    // ---- helpers

    private static List<JsonObject> productsOf(Backend b, int consumerId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : b.collection(PRODUCTS)) {
            if (integer(p, "ConsumerID") == consumerId) out.add(p);
        }
        return out;
    }

    private static JsonObject ownProduct(Backend b, int consumerId, String imei, String serial) {
        for (JsonObject p : productsOf(b, consumerId)) {
            if (!isEmpty(imei) && imei.equalsIgnoreCase(string(p, "ProductUniqueID"))) return p;
            if (!isEmpty(serial) && serial.equalsIgnoreCase(string(p, "DownloadedDeviceUniqueKey"))) return p;
        }
        return null;
    }

    /** Another product of the consumer already holding this IMEI or serial is refused. */
    private static void refuseDuplicate(Backend b, int consumerId, String uniqueId, int exceptId) {
        if (isEmpty(uniqueId)) return;
        for (JsonObject p : productsOf(b, consumerId)) {
            if (integer(p, PRODUCT_ID) == exceptId) continue;
            for (String field : new String[]{"ProductUniqueID", "AlternateUniqueKey", "DownloadedDeviceUniqueKey"}) {
                if (uniqueId.equalsIgnoreCase(string(p, field))) {
                    throw new Backend.Failure("A device with this number already exists");
                }
            }
        }
    }

    private static JsonObject catalogue(Backend b, String collection, String idField, int id) {
        JsonObject o = b.find(collection, idField, id);
        if (o == null) {
            throw new Backend.Failure("Unknown " + idField + " " + id);
        }
        return o;
    }

    /** Fifteen digits whose Luhn sum is a multiple of ten. */
    static boolean isValidImei(String imei) {
        if (!imei.matches("\\d{15}")) return false;
        int sum = 0;
        for (int i = 0; i < 15; i++) {
            int d = imei.charAt(14 - i) - '0';
            if (i % 2 == 1) {
                d *= 2;
                if (d > 9) d -= 9;
            }
            sum += d;
        }
        return sum % 10 == 0;
    }

    private static int require(JsonObject body, String field) {
        int value = integer(body, field);
        if (value == 0) {
            throw new Backend.Failure(field + " is required");
        }
        return value;
    }

    private static int integer(JsonObject o, String field) {
        JsonElement e = o == null ? null : o.get(field);
        if (e == null || e.isJsonNull() || !e.isJsonPrimitive()) return 0;
        JsonPrimitive p = e.getAsJsonPrimitive();
        try {
            return p.isNumber() ? p.getAsNumber().intValue() : Integer.parseInt(p.getAsString().trim());
        } catch (NumberFormatException notNumber) {
            return 0;
        }
    }

    private static String string(JsonObject o, String field) {
        JsonElement e = o == null ? null : o.get(field);
        return e == null || e.isJsonNull() || !e.isJsonPrimitive() ? null : e.getAsString();
    }

    private static boolean isEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }
}
