/*
 * Stand-in for the management server's contact directory (part of the server stand-in): the department
 * tree by department code, and the staff of a department, computed from the seed's "departments"
 * (DeptId, DeptCode, FullName, ParentId) and "staff" (StaffName, Mobile, Sex, Duty, DeptId).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class ContactEndpoints {

    private ContactEndpoints() {
    }

    static void register(StubServer s) {
        s.route("/msapi/v1.0/ITourService/Department/GetDeptInfosByCode", request -> {
            JsonObject dept = s.find("departments", "DeptCode", StubServer.text(request, "DeptCode"));
            if (dept == null) {
                return StubServer.reply("0", "部门不存在");
            }
            JsonObject answer = StubServer.reply("1", "获取成功");
            answer.add("Data", tree(s, dept));
            return answer;
        });
        // The staff of the department and of every department under it.
        s.route("/msapi/v1.0/ITourService/Department/GetStaffInfosById", request -> {
            String deptId = StubServer.text(request, "DeptId");
            JsonArray staff = new JsonArray();
            for (JsonElement element : s.data.getAsJsonArray("staff")) {
                JsonObject person = element.getAsJsonObject();
                if (within(s, StubServer.text(person, "DeptId"), deptId)) {
                    staff.add(person.deepCopy());
                }
            }
            JsonObject answer = StubServer.reply("1", "获取成功");
            answer.add("Data", staff);
            return answer;
        });
    }

    /** The department with its sub-departments in DepartInfos, all the way down. */
    private static JsonObject tree(StubServer s, JsonObject dept) {
        JsonObject node = new JsonObject();
        node.addProperty("DeptId", StubServer.text(dept, "DeptId"));
        node.addProperty("FullName", StubServer.text(dept, "FullName"));
        JsonArray children = new JsonArray();
        for (JsonElement element : s.data.getAsJsonArray("departments")) {
            if (StubServer.text(element.getAsJsonObject(), "ParentId").equals(StubServer.text(dept, "DeptId"))) {
                children.add(tree(s, element.getAsJsonObject()));
            }
        }
        node.add("DepartInfos", children);
        return node;
    }

    /** Whether the department is the ancestor or lies under it. */
    private static boolean within(StubServer s, String deptId, String ancestor) {
        for (JsonObject dept = s.find("departments", "DeptId", deptId); dept != null;
                dept = s.find("departments", "DeptId", StubServer.text(dept, "ParentId"))) {
            if (StubServer.text(dept, "DeptId").equals(ancestor)) {
                return true;
            }
        }
        return false;
    }
}
