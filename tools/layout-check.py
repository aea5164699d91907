#!/usr/bin/env python3
"""Lists the layouts whose views have no order, so that some lie on others or get no room.

usage: tools/layout-check.py [layout.xml ...]     (default: every file in src/main/res/layout)

A fault is one of:
- a LinearLayout of two or more views with no orientation (they line up across the screen);
- a view of a LinearLayout that takes match_parent along its line while others follow it (they get 0 px);
- three or more views of a FrameLayout, RelativeLayout or ConstraintLayout with no place of their own
  (no gravity, rule or constraint: they lie on each other in one corner);
- a FrameLayout, RelativeLayout, ConstraintLayout or LinearLayout beside other views that holds nothing and
  wraps its content both ways (a row or a fragment's container that is 0 px).
"""
import glob, os, sys
import xml.etree.ElementTree as ET

A = "{http://schemas.android.com/apk/res/android}"
APP = "{http://schemas.android.com/apk/res-auto}"
LINEAR = ("LinearLayout", "RadioGroup", "LinearLayoutCompat", "TableRow", "TableLayout")
FRAME = ("FrameLayout", "CardView", "MaterialCardView", "ScrollView", "NestedScrollView", "CoordinatorLayout")
RELATIVE = ("RelativeLayout",)
CONSTRAINT = ("ConstraintLayout",)


def kind(tag):
    short = tag.split(".")[-1]
    for k, names in (("linear", LINEAR), ("frame", FRAME), ("relative", RELATIVE), ("constraint", CONSTRAINT)):
        if short in names or any(short.endswith(n) for n in names):
            return k
    return None


def placed(view, k):
    attrs = view.attrib
    if k == "frame":
        return A + "layout_gravity" in attrs or any(a.startswith(A + "layout_margin") for a in attrs)
    if k == "relative":
        return any(a.startswith(A + "layout_") and a[len(A) + 7:] not in (
            "width", "height", "weight") and not a[len(A):].startswith("layout_margin") for a in attrs)
    if k == "constraint":
        return any(a.startswith(APP + "layout_constraint") for a in attrs)
    return True


def faults(path):
    out = []
    try:
        root = ET.parse(path).getroot()
    except ET.ParseError as e:
        return ["cannot be read: %s" % e]
    for group in root.iter():
        for v in group:
            if len(v) == 0 and len(group) > 1 and kind(v.tag) and v.get(A + "layout_width") == "wrap_content" \
                    and v.get(A + "layout_height") == "wrap_content" and A + "minHeight" not in v.attrib:
                out.append("%s: empty and 0 px" % v.get(A + "id", v.tag.split(".")[-1]))
        k = "frame" if group.tag == "merge" else kind(group.tag)
        views = [v for v in group if v.tag not in ("requestFocus",)]
        if k is None or not views:
            continue
        where = group.get(A + "id", group.tag.split(".")[-1])
        if k == "linear" and group.tag.split(".")[-1] in ("LinearLayout", "LinearLayoutCompat"):
            orientation = group.get(A + "orientation", "horizontal")
            if len(views) >= 2 and A + "orientation" not in group.attrib:
                out.append("%s: %d views, no orientation" % (where, len(views)))
            size = A + ("layout_width" if orientation == "horizontal" else "layout_height")
            for v in views[:-1]:
                if v.get(size) in ("match_parent", "fill_parent") and v.get(A + "layout_weight") is None:
                    out.append("%s: %s takes match_parent ahead of %d views" % (
                        where, v.get(A + "id", v.tag.split(".")[-1]), len(views) - 1 - views.index(v)))
        elif k in ("frame", "relative", "constraint") and group.tag.split(".")[-1] not in ("ScrollView", "NestedScrollView"):
            loose = [v for v in views if not placed(v, k)]
            if len(loose) >= 3:
                out.append("%s: %d of %d views have no place" % (where, len(loose), len(views)))
    return out


def main(paths):
    paths = paths or sorted(glob.glob(os.path.join(os.path.dirname(__file__), "../src/main/res/layout/*.xml")))
    bad = 0
    for p in paths:
        f = faults(p)
        if f:
            bad += 1
            print("%s: %s" % (os.path.basename(p), "; ".join(f)))
    print("%d of %d layouts have faults" % (bad, len(paths)), file=sys.stderr)


if __name__ == "__main__":
    main(sys.argv[1:])
