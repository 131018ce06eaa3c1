#!/usr/bin/env python3
"""Copies a library's res/ folder, rewritten so that Debian's aapt v1 (Android 10) takes it (shared/android-build.md):
folders qualified for API 30+ dropped, <id> as <item type="id">, <macro> resolved, percent dimens as fractions,
android attrs in <declare-styleable> without format (and android:lStar dropped), forward "@id/" as "@+id/".
The legacy support library (com.android.support 28.0.0, for the files that import android.support.*) keeps no res of
its own: it defines the same names as AndroidX with other formats, which aapt refuses; its R classes take AndroidX's."""
import os
import re
import shutil
import sys

src, dst = sys.argv[1], sys.argv[2]
LEGACY_SUPPORT = re.compile(r"^(?:com\.android\.support\.)?(animated-vector-drawable|appcompat-v7|asynclayoutinflater|cardview-v7|coordinatorlayout|"
                            r"cursoradapter|customview|design|documentfile|drawerlayout|interpolator|loader|"
                            r"localbroadcastmanager|print|recyclerview-v7|slidingpanelayout|support-compat|support-core-ui|"
                            r"support-core-utils|support-fragment|support-vector-drawable|swiperefreshlayout|transition|"
                            r"versionedparcelable|viewpager)-28\.0\.0$")
if LEGACY_SUPPORT.match(os.path.basename(os.path.normpath(dst))):
    sys.exit(0)
API_RE = re.compile(r"-v(\d+)(?=-|$)")


def too_new(folder):
    m = API_RE.search(folder)
    return bool(m and int(m.group(1)) >= 30)


macros = {}
for folder in sorted(os.listdir(src)):
    if folder.startswith("values") and not too_new(folder):
        for f in os.listdir(os.path.join(src, folder)):
            text = open(os.path.join(src, folder, f), encoding="utf-8").read()
            for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text):
                macros[name] = value.strip()


def resolve(value, depth=0):
    while value.startswith("@macro/") and depth < 20:
        value = macros.get(value[len("@macro/"):], value)
        depth += 1
    return value


def fix_values(text):
    text = re.sub(r'<macro name="[^"]+">[^<]*</macro>\s*', "", text)
    text = re.sub(r"<id name=\"([^\"]+)\"\s*/>", r'<item type="id" name="\1"/>', text)
    text = re.sub(r"<id name=\"([^\"]+)\"\s*>\s*</id>", r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<dimen name="([^"]+)">([-0-9.]+%)</dimen>',
                  r'<item name="\1" type="dimen" format="fraction">\2</item>', text)

    def styleable(m):
        body = m.group(0)
        body = re.sub(r'\s*<attr name="android:lStar"[^>]*/>', "", body)
        body = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r"\1", body)
        return re.sub(r'<attr\s+format="[^"]*"\s+(name="android:[^"]+")', r"<attr \1", body)

    return re.sub(r"<declare-styleable.*?</declare-styleable>", styleable, text, flags=re.S)


def fix_macro_refs(text):
    return re.sub(r"@macro/[A-Za-z0-9_.]+", lambda m: resolve(m.group(0)), text)


for folder in os.listdir(src):
    if too_new(folder):
        continue
    os.makedirs(os.path.join(dst, folder), exist_ok=True)
    for f in os.listdir(os.path.join(src, folder)):
        s, d = os.path.join(src, folder, f), os.path.join(dst, folder, f)
        if not f.endswith(".xml"):
            shutil.copyfile(s, d)
            continue
        text = open(s, encoding="utf-8").read()
        if folder.startswith("values"):
            text = fix_values(text)
        if folder.startswith("layout"):
            text = text.replace('"@id/', '"@+id/')
        text = fix_macro_refs(text)
        open(d, "w", encoding="utf-8").write(text)
