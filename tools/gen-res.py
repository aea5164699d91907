#!/usr/bin/env python3
"""Writes src/main/res: placeholder resources for every resource the app's code names.

usage: tools/gen-res.py        (after a build, which leaves the AARs' resources in target/aars/exploded)

Names the libraries define are left to them: they are read from aapt's text symbols for the
library resources alone. Layouts come from the view binding classes (ids, view classes, root
class, <include>, <merge>); the first commit's R$*.java ids are pinned in values/public.xml.
"""
import os, re, sys, glob, zlib, struct, hashlib, collections

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
JAVA = os.path.join(ROOT, "src/main/java")
RES = os.path.join(ROOT, "src/main/res")
TYPES = ("anim animator array attr bool color dimen drawable font id integer layout menu mipmap "
         "plurals raw string style styleable transition xml interpolator").split()
ANDROID_NS = 'xmlns:android="http://schemas.android.com/apk/res/android"'

import subprocess, tempfile
FW = "/usr/share/android-framework-res/framework-res.apk"
tmp = tempfile.mkdtemp()
os.makedirs(tmp + "/res/values")
open(tmp + "/AndroidManifest.xml", "w").write('<manifest package="com.ixleto.live"/>')
open(tmp + "/res/values/v.xml", "w").write("<resources/>")
lib_dirs = sorted(glob.glob(os.path.join(ROOT, "target/aars/exploded/main/*/res"))) + \
    [os.path.join(ROOT, "target/android/compat-res")]
subprocess.run(["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors", "-M", tmp + "/AndroidManifest.xml",
                "-I", FW, "-S", tmp + "/res"] + sum((["-S", d] for d in lib_dirs), []) +
               ["-J", tmp, "--output-text-symbols", tmp], check=True, stdout=subprocess.DEVNULL)
lib = collections.defaultdict(set)
for line in open(tmp + "/R.txt"):
    p = line.split()
    if len(p) >= 3:
        lib[p[1]].add(p[2])

sources = {}  # the app's code and the stand-ins in stubs/ (they may name resources too)
for d, _, fs in [w for top in (JAVA, os.path.join(ROOT, "stubs")) for w in os.walk(top)]:
    for f in fs:
        if f.endswith((".java", ".kt")) and not re.match(r"R(\$\w+)?\.java$", f):
            sources[os.path.join(d, f)] = open(os.path.join(d, f), encoding="utf-8").read()

# ---- 1. every R.type.name the code names (R, R$type, aliases, imported R.type) ----
refs = collections.defaultdict(set)
TYP = "|".join(TYPES)
for path, s in sources.items():
    for m in re.finditer(r"(?<![\w$])((?:[a-zA-Z_]\w*\.)*)R[.$](%s)\.([A-Za-z_]\w*)" % TYP, s):
        if m.group(1) != "android.":
            refs[m.group(2)].add(m.group(3))
    for m in re.finditer(r"^import [\w.]+\.R as (\w+)", s, re.M):
        for r in re.finditer(r"(?<![\w.])%s\.(%s)\.([A-Za-z_]\w*)" % (m.group(1), TYP), s):
            refs[r.group(1)].add(r.group(2))
    for m in re.finditer(r"^import [\w.]+\.R[.$](%s)(?: as (\w+))?;?\s*$" % TYP, s, re.M):
        alias = m.group(2) or m.group(1)
        for r in re.finditer(r"(?<![\w.$])%s\.([A-Za-z_]\w*)\b(?!\s*\()" % alias, s):
            refs[m.group(1)].add(r.group(1))

# ---- 2. pinned ids from the first commit's R classes ----
pinned = {}  # (type, name) -> id
styleables = {}  # name -> [attr names in index order]
for f in glob.glob(JAVA + "/**/R$*.java", recursive=True) + glob.glob(JAVA + "/**/R.java", recursive=True):
    s = open(f).read()
    typ = re.search(r"R\$(\w+)\.java$", f)
    blocks = [(typ.group(1), s)] if typ else re.findall(r"class (\w+) \{(.*?)\n    \}", s, re.S)
    for t, body in blocks:
        if t == "styleable":
            arrays = {m.group(1): [int(x, 0) for x in re.findall(r"0x[0-9a-fA-F]+|\d+", m.group(2))]
                      for m in re.finditer(r"int\[\] (\w+) = (?:new int\[\] )?\{([^}]*)\}", body)}
            for name, ids in arrays.items():
                attrs = [None] * len(ids)
                for m in re.finditer(r"int %s_(\w+) = (\d+);" % name, body):
                    attrs[int(m.group(2))] = m.group(1)
                styleables[name] = attrs
                refs["styleable"].add(name)
            continue
        for m in re.finditer(r"int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+);", body):
            pinned[(t, m.group(1))] = int(m.group(2), 0)
        for m in re.finditer(r"(\w+) = (0x[0-9a-fA-F]+|\d+);", body):
            pinned[(t, m.group(1))] = int(m.group(2), 0)
for (t, n) in pinned:
    refs[t].add(n)

# ---- 3. layouts from the view binding classes ----
def class_name(simple, imports):
    head, _, rest = simple.partition(".")
    if head in imports:
        return imports[head] + ("$" + rest.replace(".", "$") if rest else "")
    return {"View": "android.view.View", "ViewStub": "android.view.ViewStub"}.get(simple, simple)


def tag(fqn):
    pkg = fqn.rsplit(".", 1)[0]
    if "$" in fqn:
        return 'view class="%s"' % fqn
    if pkg in ("android.widget", "android.webkit", "android.app", "android.view"):
        return fqn.rsplit(".", 1)[1]
    return fqn


bindings = {}  # binding class -> dict(layout, root, merge, views=[(id, fqn or None, include binding)])
for f in sorted(glob.glob(JAVA + "/com/ixleto/live/databinding/*.java") +
                glob.glob(JAVA + "/com/ixleto/live/common/databinding/*.java")):
    s = sources[f]
    cls = os.path.basename(f)[:-5]
    imports = {m.group(1).rsplit(".", 1)[1]: m.group(1) for m in re.finditer(r"^import ([\w.]+);", s, re.M)}
    layout = re.search(r"R[.$]layout\.(\w+)", s).group(1)
    root = re.search(r"public (\w+) getRoot\(\)", s).group(1)
    merge = re.search(r"\.inflate\(R[.$]layout\.\w+,\s*\w+\);", s) is not None
    body = s[s.index(" bind("):]
    decl = {m.group(2): m.group(1) for m in re.finditer(r"\b([A-Z][\w.]*) (\w+)\s*[;=]", body)}
    views, cur, seen = [], None, {}
    for m in re.finditer(r"R[.$]id\.(\w+)|(\w+)\s*=\s*(?:\([\w.]+\)\s*)?(?:ViewBindings\.findChildViewById|\w+\.findViewById)\(|"
                         r"(\w+Binding)\.bind\((\w+)\)", body):
        if m.group(1):
            cur = m.group(1)
        elif m.group(2):
            inl = re.match(r"\s*\w+,\s*(?:id\s*=\s*)?R[.$]id\.(\w+)", body[m.end():])
            cur = inl.group(1) if inl else cur
            seen[m.group(2)] = len(views)
            views.append([cur, class_name(decl.get(m.group(2), "View"), imports), None])
        elif m.group(4) in seen:
            views[seen[m.group(4)]][2] = m.group(3)
    bindings[cls] = dict(layout=layout, root=class_name(root, imports), merge=merge, views=views, file=f)

# ---- 4. format arguments a string takes, from its getString(id, args) / format(getString(id), args) callers ----
def call_around(s, pos):
    """(callee, args start, args end, index of the arg holding pos) of the call enclosing pos."""
    depth, i = 0, pos
    while i > 0:
        i -= 1
        c = s[i]
        if c in ")]}":
            depth += 1
        elif c in "([{":
            if depth == 0:
                if c != "(":
                    return None
                break
            depth -= 1
        elif c in ";" or (c == "\n" and False):
            return None
    else:
        return None
    callee = re.search(r"([\w.]*)\s*$", s[:i]).group(1)
    args, depth, start, j = [], 0, i + 1, i + 1
    while j < len(s):
        c = s[j]
        if c == '"':
            j = s.find('"', j + 1)
            if j < 0:
                return None
        elif c in "([{":
            depth += 1
        elif c in ")]}":
            if depth == 0:
                args.append((start, j))
                break
            depth -= 1
        elif c == "," and depth == 0:
            args.append((start, j))
            start = j + 1
        j += 1
    idx = next((k for k, (a, b) in enumerate(args) if a <= pos <= b), None)
    return callee, i, j, args, idx


GETTERS = re.compile(r"(getString|getResString|getText|format|Format)$", re.I)
n_args = collections.Counter()
for path, s in sources.items():
    for m in re.finditer(r"(?<![\w$])(?:[\w.]*[.$])?string\.(\w+)\b", s):
        name = m.group(1)
        c = call_around(s, m.start())
        if not c or c[4] is None:
            continue
        callee, open_, close, args, idx = c
        n = 0
        if GETTERS.search(callee) and len(args) > idx + 1 and s[args[-1][0]:args[-1][1]].strip():
            n = len(args) - idx - 1
        elif GETTERS.search(callee):
            after = re.match(r"\s*\)?\s*\.format\(", s[close + 1:])
            if after:
                c2 = call_around(s, close + 1 + after.end())
                n = len(c2[3]) if c2 else 0
            else:
                c2 = call_around(s, open_ - len(callee))
                if c2 and c2[4] is not None and re.search(r"format$", c2[0]) and len(c2[3]) > c2[4] + 1:
                    n = len(c2[3]) - c2[4] - 1
        n_args[name] = max(n_args[name], n)

# ---- 5. write src/main/res ----
def mine(t, names):
    return sorted(n for n in names if n not in lib[t])


def color_of(name):
    h = hashlib.md5(name.encode()).digest()
    return h[0], h[1], h[2]


def hex_color(name):
    low = name.lower()
    if low in ("white",) or low.endswith("_white_color"):
        return "#FFFFFFFF"
    if low in ("black", "transparent_black"):
        return "#FF000000" if low == "black" else "#80000000"
    if "transparent" in low:
        return "#00000000"
    m = re.search(r"(?:^|_)([0-9a-f]{8}|[0-9a-f]{6}|[0-9a-f]{3})(?:_(\d{1,3}))?$", low)
    if m:
        v = m.group(1)
        if len(v) == 3:
            v = "".join(c * 2 for c in v)
        if len(v) == 6:
            alpha = int(m.group(2)) if m.group(2) else 100
            v = "%02X" % round(255 * min(alpha, 100) / 100) + v
        return "#" + v.upper()
    return "#FF%02X%02X%02X" % color_of(name)


def png(rgb):
    raw = b"".join(b"\0" + bytes(rgb) * 4 for _ in range(4))
    chunk = lambda t, d: struct.pack(">I", len(d)) + t + d + struct.pack(">I", zlib.crc32(t + d))
    return (b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", struct.pack(">IIBBBBB", 4, 4, 8, 2, 0, 0, 0)) +
            chunk(b"IDAT", zlib.compress(raw)) + chunk(b"IEND", b""))


def write(rel, text, mode="w"):
    path = os.path.join(RES, rel)
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, mode) as f:
        f.write(text)


def values(fname, items):
    write("values/" + fname, '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' +
          "".join("    %s\n" % i for i in items) + "</resources>\n")


def esc(text):
    return text.replace("&", "&amp;").replace("<", "&lt;").replace('"', "&quot;")


import shutil
if os.path.isdir(RES):
    shutil.rmtree(RES)
defined = collections.defaultdict(set)

# strings
items = []
for n in mine("string", refs["string"]):
    words = n.replace("_", " ").strip()
    text = "Ixleto Live" if n == "app_name" else (words[:1].upper() + words[1:])
    text += "".join(" %%%d$s" % (k + 1) for k in range(n_args[n]))
    if n == "what_currently_giving":  # SendGiftSurePopup splits it at "#" into three parts
        text = "You are giving # for # coins"
    items.append('<string name="%s">%s</string>' % (n, esc(text).replace("'", "\\'")))
    defined["string"].add(n)
values("strings.xml", items)

# colours
values("colors.xml", ['<color name="%s">%s</color>' % (n, hex_color(n)) for n in mine("color", refs["color"])])
defined["color"] |= set(mine("color", refs["color"]))

# dimens, integers, arrays
items = []
for n in mine("dimen", refs["dimen"]):
    m = re.search(r"(\d+)(dp|sp|px)?$", n)
    items.append('<dimen name="%s">%s</dimen>' % (n, m.group(1) + (m.group(2) or "dp") if m else "48dp"))
values("dimens.xml", items)
values("integers.xml", ['<integer name="%s">1</integer>' % n for n in mine("integer", refs["integer"])])
items = []
for n in mine("array", refs["array"]):
    if n == "com_google_android_gms_fonts_certs":
        items.append('<array name="%s"><item>@array/%s_dev</item><item>@array/%s_prod</item></array>' % (n, n, n))
    elif n.startswith("com_google_android_gms_fonts_certs_"):
        items.append('<string-array name="%s"><item>placeholder</item></string-array>' % n)
    else:  # colour lists read with obtainTypedArray().getColor()
        items.append('<array name="%s"><item>%s</item><item>%s</item></array>' %
                     (n, hex_color(n + "_start"), hex_color(n + "_end")))
values("arrays.xml", items)
for t in ("dimen", "integer", "array"):
    defined[t] |= set(mine(t, refs[t]))

# attrs and styleables (attrs sorted by pinned id come out in R$styleable's index order)
items = ['<attr name="%s"/>' % n for n in mine("attr", refs["attr"])]
defined["attr"] |= set(mine("attr", refs["attr"]))
for s, attrs in sorted(styleables.items()):
    if s in lib["styleable"]:
        continue
    body = "".join('<attr name="%s"/>' % (("android:" + a[8:]) if a.startswith("android_") else a) for a in attrs)
    items.append('<declare-styleable name="%s">%s</declare-styleable>' % (s, body))
    defined["styleable"].add(s)
values("attrs.xml", items)

# ids
ids = set(refs["id"])  # library ids too: a pinned id must be an <item>, not only a layout's @+id
for b in bindings.values():
    ids |= {v[0] for v in b["views"]}
values("ids.xml", ['<item type="id" name="%s"/>' % n for n in sorted(ids)])
defined["id"] |= ids

# styles: name -> (parent, items)
TRANSPARENT = [("android:windowBackground", "@android:color/transparent")]
DIALOG = ("Theme.MaterialComponents.Light.Dialog", TRANSPARENT + [("android:windowNoTitle", "true")])
TRANSLUCENT = ("AppTheme", TRANSPARENT + [("android:windowIsTranslucent", "true")])
STYLES = {
    "AppTheme": ("Theme.MaterialComponents.Light.NoActionBar", []),
    "AppTheme.AutoCompleteTextView": ("Widget.AppCompat.AutoCompleteTextView", []),
    "AppTheme.Full.Welcome": ("AppTheme", [("android:windowFullscreen", "true")]),
    "AppTheme.NoActionBar": ("AppTheme", []),
    "AppTheme.NoActionBar.Parent": ("AppTheme", []),
    "AppTheme.TextInputLayout": ("Widget.MaterialComponents.TextInputLayout.OutlinedBox", []),
    "AppTheme.TextViewStyle": ("Widget.AppCompat.TextView", []),
    "App.TransparentBottomSheet": ("Theme.MaterialComponents.Light.BottomSheetDialog",
                                   [("bottomSheetStyle", "@style/App.TransparentBottomSheet.Style")]),
    "App.TransparentBottomSheet.Style": ("Widget.MaterialComponents.BottomSheet.Modal",
                                         [("android:background", "@android:color/transparent")]),
    "Base.Theme.MyApp": ("AppTheme", []),
    "Base.Theme.NoActionBar": ("AppTheme", []),
    "Theme.MyApp": ("Base.Theme.MyApp", []),
    "Theme.Transparent": TRANSLUCENT,
    "translucent": TRANSLUCENT,
    "BottomDialogAnimation": ("", [("android:windowEnterAnimation", "@anim/slide_in_bottom"),
                                   ("android:windowExitAnimation", "@anim/slide_out_bottom")]),
    "RightDialogAnimation": ("", [("android:windowEnterAnimation", "@anim/slide_in_right"),
                                  ("android:windowExitAnimation", "@anim/slide_out_right")]),
    "DialogFragmentBottomDialog": DIALOG,
    "DialogFragmentBottomDialog.Keyboard": ("DialogFragmentBottomDialog",
                                            [("android:windowSoftInputMode", "adjustResize")]),
    "DialogFragmentBottomDialog.Keyboard.Single": ("DialogFragmentBottomDialog.Keyboard", []),
    "DialogFragmentBottomGiftDialog": DIALOG,
    "DialogFragmentBottomGiftDialogBlack": DIALOG,
    "CustomDialog": DIALOG,
    "NotBackDialog": DIALOG,
    "EditTextStyle": ("Widget.AppCompat.EditText", []),
    "NoUnderlineTabLayout": ("Widget.MaterialComponents.TabLayout", [("tabIndicatorHeight", "0dp")]),
    "PopupOverlay": ("ThemeOverlay.AppCompat.Light", []),
    "TabSelectedTextAppearance": ("TextAppearance.AppCompat", [("android:textStyle", "bold")]),
    "TopRoundedCard": ("ShapeAppearance.MaterialComponents",
                       [("cornerSizeTopLeft", "12dp"), ("cornerSizeTopRight", "12dp")]),
    "ShapeAppearanceOverlay.Round": ("ShapeAppearance.MaterialComponents", [("cornerSize", "50%")]),
    "ShapeAppearanceOverlay.Top.12": ("ShapeAppearance.MaterialComponents",
                                      [("cornerSizeTopLeft", "12dp"), ("cornerSizeTopRight", "12dp")]),
}
for r in (2, 4, 8, 12):
    STYLES["ShapeAppearanceOverlay.%d" % r] = ("ShapeAppearance.MaterialComponents", [("cornerSize", "%ddp" % r)])
style_names = {n.replace(".", "_"): n for n in STYLES}
items = []
for field in sorted(set(mine("style", refs["style"])) | {"AppTheme"}):
    name = style_names.get(field)
    if name is None:
        name = field.replace("_", ".")
        STYLES[name] = ("AppTheme", [])
    parent, its = STYLES[name]
    items.append('<style name="%s" parent="%s">%s</style>' % (name, parent, "".join(
        '<item name="%s">%s</item>' % kv for kv in its)))
    defined["style"].add(field)
values("styles.xml", items)

# anims, xml
for n in mine("anim", refs["anim"]):
    d = 200 if n.endswith("150") else 300
    if re.search(r"(slide|marquee\w*?)_(in|out)_?(bottom|top|left|right)?|_(bottom|top|left|right)_(in|out)$", n):
        side = re.search(r"bottom|top|left|right", n)
        side = side.group(0) if side else "bottom"
        axis = "Y" if side in ("bottom", "top") else "X"
        far = ("100%p" if side in ("bottom", "right") else "-100%p")
        a, b = ("0", far) if "out" in n else (far, "0")
        body = '<translate %s android:duration="%d" android:from%sDelta="%s" android:to%sDelta="%s"/>' % (
            ANDROID_NS, d, axis, a, axis, b)
    else:
        a, b = ("1", "0") if "out" in n else ("0", "1")
        body = '<alpha %s android:duration="%d" android:fromAlpha="%s" android:toAlpha="%s"/>' % (ANDROID_NS, d, a, b)
    write("anim/%s.xml" % n, '<?xml version="1.0" encoding="utf-8"?>\n%s\n' % body)
    defined["anim"].add(n)
XML = {
    "backup_rules": '<full-backup-content/>',
    "data_extraction_rules": '<data-extraction-rules><cloud-backup/></data-extraction-rules>',
    "file_paths": '<paths><files-path name="files" path="."/><cache-path name="cache" path="."/>'
                  '<external-path name="external" path="."/></paths>',
    "network_security_config": '<network-security-config><base-config cleartextTrafficPermitted="true"/>'
                               '</network-security-config>',
}
for n in mine("xml", refs["xml"]):
    write("xml/%s.xml" % n, '<?xml version="1.0" encoding="utf-8"?>\n%s\n' % XML.get(n, "<config/>"))
    defined["xml"].add(n)

# drawables: a 4x4 solid PNG each; a <selector> where code toggles a state on the view that shows it
STATE_SET = re.compile(r"(\w+(?:\.\w+)*)\s*\.\s*(?:isSelected\s*=|setSelected\(|isChecked\s*=|setChecked\(|"
                       r"isEnabled\s*=|setEnabled\(|isPressed\s*=|setPressed\(|isActivated\s*=|setActivated\()")
stateful = set()
for path, s in sources.items():
    toggled = {m.group(1).split(".")[-1] for m in STATE_SET.finditer(s)}
    if not toggled:
        continue
    for m in re.finditer(r"(\w+)\s*\.\s*(?:setBackgroundResource|setImageResource|setButtonDrawable|"
                         r"setBackgroundDrawable|setImageDrawable|background\s*=|setBackground)\s*\(?\s*"
                         r"[^;\n]{0,60}?(?:[.$]|\b)drawable\.(\w+)", s):
        if m.group(1) in toggled:
            stateful.add(m.group(2))
STATES = [("state_pressed", "true"), ("state_checked", "true"), ("state_selected", "true"),
          ("state_activated", "true"), ("state_enabled", "false")]
for n in mine("drawable", refs["drawable"]):
    rgb = color_of(n)
    if n in stateful:
        items = ['<item android:%s="%s"><shape><solid android:color="#FF%02X%02X%02X"/></shape></item>'
                 % ((st, val) + color_of(n + st)) for st, val in STATES]
        items.append('<item><shape><solid android:color="#FF%02X%02X%02X"/></shape></item>' % rgb)
        write("drawable/%s.xml" % n, '<?xml version="1.0" encoding="utf-8"?>\n<selector %s>\n    %s\n</selector>\n'
              % (ANDROID_NS, "\n    ".join(items)))
    else:
        write("drawable/%s.png" % n, png(rgb), "wb")
    defined["drawable"].add(n)
for n in mine("mipmap", refs["mipmap"]):
    write("mipmap/%s.png" % n, png(color_of(n)), "wb")
    defined["mipmap"].add(n)

# layouts
problems = []
SCROLL = {"android.widget.ScrollView", "androidx.core.widget.NestedScrollView", "android.widget.HorizontalScrollView"}
NOT_GROUP = {"android.widget.TextView", "android.widget.ImageView", "androidx.appcompat.widget.AppCompatTextView",
             "androidx.appcompat.widget.AppCompatImageView"}
layout_of = {cls: b["layout"] for cls, b in bindings.items()}
WRAP = 'android:layout_width="wrap_content" android:layout_height="wrap_content"'
MATCH = 'android:layout_width="match_parent" android:layout_height="match_parent"'


def write_layout(name, root, merge, views, pad="    "):
    lines, seen = [], set()
    # direct views before includes, so a lookup from the root finds the direct view of an id first
    for vid, fqn, inc in sorted(views, key=lambda v: v[2] is not None):
        if vid in seen:
            continue
        seen.add(vid)
        if inc:
            lines.append('<include android:id="@+id/%s" layout="@layout/%s" %s/>' % (vid, layout_of[inc], WRAP))
        else:
            lines.append('<%s android:id="@+id/%s" %s/>' % (tag(fqn), vid, WRAP))
    if merge:
        head, tail = "<merge %s>" % ANDROID_NS, "</merge>"
    else:
        if root == "android.view.View" and lines:
            root = "android.widget.FrameLayout"
        if root in NOT_GROUP and lines:
            problems.append("layout %s: root %s cannot hold its views" % (name, root))
        t = tag(root)
        head, tail = "<%s %s %s>" % (t, ANDROID_NS, MATCH), "</%s>" % t.split()[0]
        if root in SCROLL and lines:
            lines = ['<LinearLayout android:orientation="vertical" %s>' % MATCH] + \
                    ["    " + l for l in lines] + ["</LinearLayout>"]
        if not lines:
            head, tail = head[:-1] + "/>", ""
    write("layout/%s.xml" % name, '<?xml version="1.0" encoding="utf-8"?>\n' + head + "\n" +
          "".join(pad + l + "\n" for l in lines) + (tail + "\n" if tail else ""))
    defined["layout"].add(name)


for cls, b in sorted(bindings.items()):
    write_layout(b["layout"], b["root"], b["merge"], b["views"])

# layouts named by the code whose binding class is not in the sources: views from the callers'
# field uses (the most specific class they need, so a binding declaring the base class binds too)
TV, IV, RV = "androidx.appcompat.widget.AppCompatTextView", "androidx.appcompat.widget.AppCompatImageView", \
    "androidx.recyclerview.widget.RecyclerView"
CL, STV = "androidx.constraintlayout.widget.ConstraintLayout", "com.hjq.shape.view.ShapeTextView"
MANUAL = {
    "dialog_common_sure_detail": [("tv_title", TV), ("tv_detail", TV), ("tv_confirm", TV)],
    "dialog_complete_gender": [("man_select", CL), ("woman_select", CL), ("man_select_img", IV),
                               ("woman_select_img", IV), ("man_select_mark", IV), ("woman_select_mark", IV),
                               ("tv_submit", TV)],
    "dialog_confirm_canal_detail2": [("tv_title", TV), ("tv_detail", TV), ("tv_confirm", TV), ("tv_cancel", TV)],
    "dialog_custom_bubble_attach": [("custom_recycler", RV)],
    "dialog_delete_acount": [("tv_confirm", TV), ("tv_cancel", TV)],
    "dialog_loading": [("message", TV)],
    "dialog_test_charge": [("tv_confirm", TV)],
    "dialog_upgrade": [("tv_message", TV), ("iv_upgrade", IV), ("tv_next", TV), ("tv_confirm", TV)],
    "popup_about": [("et_name", "androidx.appcompat.widget.AppCompatEditText"), ("ic_back", IV), ("sp_save", STV)],
    "popup_country": [("recyclerView", RV), ("sp_save", STV)],
    "popup_data_select": [("data_select", "com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout"),
                          ("ic_back", IV), ("select_data", TV)],
    "popup_option_report": [("recycler", RV), ("tv_report_user_name", TV)],
    "popup_party_banner_drawer": [("rv_banner_list", RV)],
    "popup_party_lock": [("title", TV), ("confirm", TV), ("cancel", TV), ("password_show", TV),
                         ("password_view", "com.ixleto.live.ui.party.widget.EnterPasswordView")],
    "popup_party_task": [("task_recycler", RV), ("tv_time", TV)],
    "popup_pk_close": [("bottom", "android.view.View"), ("tv_time", TV), ("cl_time", CL), ("tv_close", TV)],
    "tab_item_layout": [("tab_text", TV)],
}
for n in sorted((refs["layout"] | {n for (t, n) in pinned if t == "layout"}) - defined["layout"] - lib["layout"]):
    views = [(i, c, None) for i, c in MANUAL.get(n, [])]
    write_layout(n, CL if views else "android.widget.FrameLayout", False, views)
    problems.append("layout %s has no binding class in the sources; %s" % (
        n, "views from its callers" if views else "not used by the code, left empty"))

# ---- 6. public.xml: the first commit's ids; anim moves off type 0x01, which aapt v1 keeps for attr ----
lib_style_names = {}
for f in glob.glob(os.path.join(ROOT, "target/aars/exploded/main/*/res/values*/*.xml")):
    for m in re.finditer(r'<style name="([^"]+)"', open(f, encoding="utf-8").read()):
        lib_style_names[m.group(1).replace(".", "_")] = m.group(1)
type_ids = {}
for (t, n), v in pinned.items():
    if (t, n) == ("font", "fontResourceId"):
        continue
    if type_ids.setdefault(t, v >> 16) != v >> 16:
        problems.append("type %s pinned under two type ids" % t)
ANIM_TYPE = max(type_ids.values()) + 1
by_id = collections.defaultdict(list)
items = []
for (t, n), v in sorted(pinned.items(), key=lambda kv: kv[1]):
    if t == "anim":
        v = (ANIM_TYPE << 16) | (v & 0xffff)
    if n not in defined[t] and n not in lib[t]:
        problems.append("pinned %s/%s (0x%08x) is defined nowhere; left unpinned" % (t, n, v))
        continue
    name = n
    if t == "style":
        name = style_names.get(n) or lib_style_names.get(n) or n.replace("_", ".")
    by_id[v].append((t, n))
    items.append('<public type="%s" name="%s" id="0x%08x"/>' % (t, name, v))
# every type needs a pinned type id, or aapt v1 puts an unpinned type at 0x01 ("First type is not attr!")
AAPT2_ORDER = {"interpolator": 0x7f0c, "menu": 0x7f0e, "plurals": 0x7f11, "raw": 0x7f12, "transition": 0x7f15}
for t in sorted((set(lib) | set(defined)) - set(type_ids) - {"styleable"}):
    names = sorted(lib[t] | defined[t])
    if not names:
        continue
    tid = AAPT2_ORDER.get(t, 0)
    if not tid or tid in type_ids.values() or tid == ANIM_TYPE:
        tid = max(list(type_ids.values()) + [ANIM_TYPE]) + 1
    type_ids[t] = tid
    items.append('<public type="%s" name="%s" id="0x%08x"/>' % (t, names[0], tid << 16))
    print("type %s pinned at 0x%02x through %s" % (t, tid, names[0]))
for v, names in by_id.items():
    if len(names) > 1:
        problems.append("0x%08x pinned for %s" % (v, names))
values("public.xml", items)

print("anim type id: 0x%02x (was 0x01)" % ANIM_TYPE)
for t in sorted(defined):
    print("%-10s %d" % (t, len(defined[t])))
print("selector drawables:", len([n for n in stateful if n in defined["drawable"]]))
for p in problems:
    print("PROBLEM:", p)
