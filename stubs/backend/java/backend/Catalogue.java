// Backend stand-in: the course catalogue read from catalogue.json, and its entries in the shapes of the app's model classes.
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Entries of catalogue.json carry the JSON field names of the app's models (Course, PlanEntity,
 * BannerInfoEntity, LabelEntity, Sku...). Keys starting with "_" are the stand-in's own (filters,
 * references) and are never sent.
 */
final class Catalogue {

    private final Map<String, Object> root;

    Catalogue(String json) {
        root = m(Json.parse(json));
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> m(Object value) {
        return value instanceof Map ? (Map<String, Object>) value : new LinkedHashMap<>();
    }

    static int num(Object value) {
        if (value instanceof Number n) return n.intValue();
        if (value instanceof Boolean b) return b ? 1 : 0;
        try {
            return value == null ? 0 : (int) Double.parseDouble(value.toString());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A copy without the stand-in's own keys. */
    static Map<String, Object> strip(Map<String, Object> entry) {
        Map<String, Object> copy = new LinkedHashMap<>();
        entry.forEach((k, v) -> {
            if (!k.startsWith("_")) copy.put(k, v);
        });
        return copy;
    }

    static List<Integer> sessions(Map<String, Object> entry) {
        List<Integer> ids = new ArrayList<>();
        for (Object id : (List<?>) entry.getOrDefault("_sessions", List.of())) ids.add(num(id));
        return ids;
    }

    Object config(String name) {
        return m(root.get("config")).get(name);
    }

    Map<String, Object> webTitles() {
        return m(root.get("web_pages"));
    }

    @SuppressWarnings("unchecked")
    List<Map<String, Object>> entries(String name) {
        return (List<Map<String, Object>>) root.getOrDefault(name, List.of());
    }

    /** A top-level list as the app reads it. */
    List<Object> list(String name) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> e : entries(name)) out.add(strip(e));
        return out;
    }

    List<Map<String, Object>> courses() {
        return entries("courses");
    }

    List<Map<String, Object>> plans() {
        return entries("plans");
    }

    List<Map<String, Object>> skus() {
        return entries("skus");
    }

    List<Map<String, Object>> badges() {
        return entries("badges");
    }

    private static Map<String, Object> byId(List<Map<String, Object>> list, String field, String id) {
        for (Map<String, Object> e : list) if (String.valueOf(e.get(field)).equals(id) || String.valueOf(num(e.get(field))).equals(id)) return e;
        return null;
    }

    Map<String, Object> course(int id) {
        return byId(courses(), "session_id", String.valueOf(id));
    }

    Map<String, Object> plan(int id) {
        return byId(plans(), "id", String.valueOf(id));
    }

    Map<String, Object> sku(String id) {
        return byId(skus(), "id", id);
    }

    String labelTitle(String labelId) {
        for (Map<String, Object> label : entries("labels")) {
            if (String.valueOf(label.get("label_id")).equals(labelId)) return String.valueOf(label.get("title"));
            for (Object sub : (List<?>) label.getOrDefault("sub_label", List.of())) {
                if (String.valueOf(m(sub).get("label_id")).equals(labelId)) return String.valueOf(m(sub).get("title"));
            }
        }
        return "";
    }

    /** Up to three other courses sharing a label or a plan with this one. */
    List<Map<String, Object>> related(Map<String, Object> course) {
        List<?> labels = (List<?>) course.getOrDefault("_labels", List.of());
        int id = num(course.get("session_id"));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> other : courses()) {
            if (num(other.get("session_id")) == id || out.size() >= 3) continue;
            boolean sharesLabel = ((List<?>) other.getOrDefault("_labels", List.of())).stream().anyMatch(labels::contains);
            boolean sharesPlan = plans().stream().anyMatch(p -> sessions(p).contains(id) && sessions(p).contains(num(other.get("session_id"))));
            if (sharesLabel || sharesPlan) out.add(other);
        }
        return out;
    }

    private static int resourceType(Map<String, Object> course) {
        return num(course.get("choice_session")) == 1 ? 3 : 1;
    }

    /** ContainerHorEntity (and the hot list's entries) for a course or a plan. */
    Map<String, Object> horizontal(Map<String, Object> c) {
        if (c.containsKey("session_id")) {
            return Json.obj("calories", c.get("calories"), "course_num", 1, "cover_img", c.get("cover_image"), "cover_image", c.get("cover_image"),
                    "hori_img", c.get("hori_img"), "duration", c.get("duration"), "is_vip", c.get("is_vip"), "plan_type", c.getOrDefault("plan_type", 0),
                    "resource_id", c.get("session_id"), "resource_type", resourceType(c), "title", c.get("title"), "type_name", c.get("dance_sect"),
                    "teacher_img", c.get("teacher_img"), "teacher_name", c.get("teacher_name"), "teacher_info", c.get("teacher_info"),
                    "course_type", c.get("course_type"), "trial_duration1", c.getOrDefault("trial_duration1", 0),
                    "trial_duration2", c.getOrDefault("trial_duration2", 0), "trial_tags", c.getOrDefault("trial_tags", ""));
        }
        return Json.obj("course_num", sessions(c).size(), "cover_img", c.get("background_img"), "hori_img", c.get("background_img"),
                "details_img", c.get("details_img"), "is_vip", num(c.get("plan_type")) != 1, "plan_type", c.get("plan_type"),
                "resource_id", c.get("id"), "resource_type", 2, "title", c.get("name"), "type_name", c.get("type_name"),
                "subtitle", c.get("subtitle"), "plan_info", c.get("plan_info"), "teacher_img", c.get("teacher_img"),
                "teacher_name", c.get("teacher_name"));
    }

    /** ContainerVerEntity for a course or a plan. */
    private Map<String, Object> vertical(Map<String, Object> c) {
        Map<String, Object> h = horizontal(c);
        return Json.obj("cover_img", h.get("cover_img"), "is_vip", h.get("is_vip"), "labels", h.get("type_name"), "market_title", h.get("title"),
                "plan_type", h.get("plan_type"), "resource_id", h.get("resource_id"), "resource_type", h.get("resource_type"),
                "course_type", h.getOrDefault("course_type", 0), "trial_duration1", h.getOrDefault("trial_duration1", 0),
                "trial_duration2", h.getOrDefault("trial_duration2", 0), "trial_tags", h.getOrDefault("trial_tags", ""));
    }

    /** ContainerVideoEntity for a course. */
    private Map<String, Object> video(Map<String, Object> c) {
        Map<String, Object> json = horizontal(c);
        json.put("video_url", c.get("video_url"));
        json.put("session_id", c.get("session_id"));
        json.put("difficulty_level", String.valueOf(num(c.get("sweat_level"))));
        return json;
    }

    /** PlanEntity for a plan. */
    Map<String, Object> planEntity(Map<String, Object> p) {
        Map<String, Object> json = strip(p);
        json.keySet().removeAll(List.of("logo_cover", "is_interests", "plan_is_interests"));
        json.put("course_num", sessions(p).size());
        json.put("resource_type", 2);
        json.put("link", Json.obj("link_type", num(p.get("plan_type")) == 2 ? 6 : 7, "link_content", String.valueOf(num(p.get("id")))));
        return json;
    }

    /** CollectResource for a collected course or plan. */
    Map<String, Object> collectResource(Map<String, Object> c) {
        Map<String, Object> h = horizontal(c);
        return Json.obj("resource_type", h.get("resource_type"), "resource_id", h.get("resource_id"), "title", h.get("title"),
                "calories", h.getOrDefault("calories", 0), "duration", h.getOrDefault("duration", 0), "hori_img", h.get("hori_img"),
                "course_num", h.get("course_num"), "plan_type", h.get("plan_type"), "is_vip", h.get("is_vip"),
                "trial_duration1", h.getOrDefault("trial_duration1", 0), "trial_duration2", h.getOrDefault("trial_duration2", 0),
                "trial_tags", h.getOrDefault("trial_tags", ""));
    }

    /** The first banner of this banner_type, or an empty one (id 0, which the app reads as none). */
    Map<String, Object> banner(int bannerType) {
        for (Map<String, Object> b : entries("banners")) if (num(b.get("_banner_type")) == bannerType) return strip(b);
        return Json.obj();
    }

    /** The home containers of one tab, with their resource lists in the form ContainerParserAdapter reads for the type. */
    List<Object> containers(int tab) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> container : entries("containers")) {
            if (num(container.get("_tab")) != tab) continue;
            Map<String, Object> json = strip(container);
            int type = num(container.get("container_type"));
            List<Map<String, Object>> items = new ArrayList<>();
            for (Object id : (List<?>) container.getOrDefault("_courses", List.of())) {
                if (course(num(id)) != null) items.add(course(num(id)));
            }
            for (Object id : (List<?>) container.getOrDefault("_plans", List.of())) if (plan(num(id)) != null) items.add(plan(num(id)));
            List<Object> resources = new ArrayList<>();
            switch (type) {
                case 4 -> items.forEach(c -> resources.add(vertical(c)));
                case 5, 6, 20, 21, 22, 23 -> items.forEach(c -> resources.add(horizontal(c)));
                case 7 -> items.forEach(p -> resources.add(planEntity(p)));
                case 8 -> items.forEach(c -> resources.add(video(c)));
                case 13 -> {
                    for (Object id : (List<?>) container.getOrDefault("_banners", List.of())) {
                        Map<String, Object> b = byId(entries("banners"), "id", String.valueOf(num(id)));
                        if (b != null) resources.add(Json.obj("id", b.get("id"), "link", b.get("link"), "card_image", b.get("banner_img_info"),
                                "show_close_button", 0, "show_ad_label", 0));
                    }
                }
                default -> {
                }
            }
            if (!resources.isEmpty()) json.put("resource_list", resources);
            out.add(json);
        }
        return out;
    }

    /** PaymentScheme with its skus (and its and their retain popups' skus); an unknown or empty id gives the user type's scheme, else the first. */
    Map<String, Object> paymentScheme(String id, String userType) {
        List<Map<String, Object>> schemes = entries("payment_schemes");
        Map<String, Object> scheme = byId(schemes, "id", id);
        if (scheme == null) scheme = byId(schemes, "_user_type", userType);
        if (scheme == null) scheme = schemes.get(0);
        Map<String, Object> json = strip(scheme);
        json.put("sku_list", skuList((List<?>) scheme.getOrDefault("_skus", List.of())));
        if (scheme.containsKey("_skus_tab2")) json.put("sku_list_tab2", skuList((List<?>) scheme.get("_skus_tab2")));
        popups(scheme, json);
        return json;
    }

    /** Each retain popup of an entry (a value with a "_sku"), with its retain_sku, as the app reads it. */
    private void popups(Map<String, Object> entry, Map<String, Object> json) {
        entry.forEach((key, value) -> {
            Map<String, Object> retain = m(value);
            if (!retain.containsKey("_sku")) return;
            Map<String, Object> popup = strip(retain);
            popup.put("retain_sku", strip(sku(String.valueOf(retain.get("_sku")))));
            json.put(key, popup);
        });
    }

    private List<Object> skuList(List<?> ids) {
        List<Object> skuList = new ArrayList<>();
        for (Object skuId : ids) {
            Map<String, Object> sku = sku(String.valueOf(skuId));
            if (sku == null) continue;
            Map<String, Object> s = strip(sku);
            popups(sku, s);
            s.put("selected", skuList.isEmpty());
            skuList.add(s);
        }
        return skuList;
    }

    /** CustomerCenter: the FAQ categories and the questions of one category (0 for all). */
    Map<String, Object> faq(int categoryId) {
        Map<String, Object> faq = m(root.get("faq"));
        List<Object> questions = new ArrayList<>();
        for (Object q : (List<?>) faq.getOrDefault("question_list", List.of())) {
            if (categoryId == 0 || num(m(q).get("category_id")) == categoryId) questions.add(q);
        }
        return Json.obj("category_list", faq.getOrDefault("category_list", List.of()), "question_list", questions);
    }
}
