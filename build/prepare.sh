#!/usr/bin/env bash
# Run by Maven in generate-sources (pom.xml). It
#  1. lays the sources that build/excluded-sources.txt does not leave out into target/src-included,
#  2. unpacks the AARs that maven-dependency-plugin copied into target/aars: their classes go to target/aar-classes,
#     which is copied afresh into target/classes (so that no class of a file now left out stays behind there),
#     their res/ is rewritten for Debian's aapt v1 (build/fix_res.py) into target/aar-res,
#  3. runs aapt over src/main/res and the libraries' res: R.java for the app package, for every library package and
#     for every package listed in build/r-packages.txt, and target/resources.ap_ for Robolectric.
set -euo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
t="$root/target"
mkdir -p "$t/aar-classes" "$t/aar" "$t/aar-res" "$t/generated-sources/r"

# 1. sources
rm -rf "$t/src-included"
cp -al "$root/src/main/java" "$t/src-included"
grep -v '^\s*#' "$root/build/excluded-sources.txt" | grep -v '^\s*$' | sed 's#^src/main/java/##' \
  | (cd "$t/src-included" && xargs -r -d '\n' rm -f --)

# 2. AARs
packages=()
res_dirs=()
for aar in "$t"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$t/aar/$name"
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir" && mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    if [ -f "$dir/classes.jar" ]; then unzip -q -o "$dir/classes.jar" -d "$t/aar-classes"; fi
    for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -q -o "$jar" -d "$t/aar-classes"; done
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
      python3 "$root/build/fix_res.py" "$dir/res" "$t/aar-res/$name"
    fi
    touch "$dir/.done"
  fi
  pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$pkg" ] && packages+=("$pkg")
  [ -d "$t/aar-res/$name" ] && res_dirs+=(-S "$t/aar-res/$name")
done

rm -rf "$t/classes" && cp -a "$t/aar-classes" "$t/classes"

# 3. resources
while read -r p; do
  case "$p" in ''|'#'*) ;; *) packages+=("$p") ;; esac
done < "$root/build/r-packages.txt"
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
rm -rf "$t/generated-sources/r" && mkdir -p "$t/generated-sources/r"
# aapt v1 knows no res/navigation: the graphs are compiled as res/xml and R.navigation repeats their ids (below)
rm -rf "$t/app-res" && cp -al "$root/src/main/res" "$t/app-res"
if [ -d "$t/app-res/navigation" ]; then
  mkdir -p "$t/app-res/xml" && mv "$t/app-res/navigation"/*.xml "$t/app-res/xml/" && rmdir "$t/app-res/navigation"
fi
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$root/src/main/AndroidManifest.xml" -S "$t/app-res" "${res_dirs[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -A "$root/src/main/assets" \
  --extra-packages "$extra" -J "$t/generated-sources/r" -F "$t/resources.ap_"
# core reads R.styleable.ColorStateListItem_android_lStar, which the API 29 framework lacks (shared/android-build.md)
find "$t/generated-sources/r" -name R.java -print0 | xargs -0 sed -i -E \
  's/^(\s*)public static (final )?int ColorStateListItem_lStar\s*=\s*([0-9]+);/&\n\1public static \2int ColorStateListItem_android_lStar = \3;/'
if [ -d "$root/src/main/res/navigation" ]; then
  python3 - "$t/generated-sources/r" $(ls "$root/src/main/res/navigation" | sed -n 's/\.xml$//p') <<'PY'
import os, re, sys
graphs = set(sys.argv[2:])
for d, _, files in os.walk(sys.argv[1]):
    for f in files:
        if f != 'R.java':
            continue
        p = os.path.join(d, f)
        s = open(p).read()
        m = re.search(r'public static final class xml \{(.*?)\n    \}', s, re.S)
        fields = [l for l in (m.group(1).splitlines() if m else []) if re.search(r'int (\w+)\s*=', l) and re.search(r'int (\w+)\s*=', l).group(1) in graphs]
        i = s.rstrip().rindex('}')
        s = s[:i] + '    public static final class navigation {\n' + '\n'.join(fields) + '\n    }\n' + s[i:]
        open(p, 'w').write(s)
PY
fi
