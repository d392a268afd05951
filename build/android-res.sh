#!/usr/bin/env bash
# Run by the app module in generate-sources:
#  - builds a stub "android" package with the framework resources that API 29's framework-res lacks
#  - pins the numbers of the given R$id.java / R$color.java with a generated public.xml (+ ids.xml)
#  - runs Debian's aapt (v1) on the manifest + src/main/res + every AAR's res (unpacked by the deps
#    module) + assets: app R.java and the alias R classes (--extra-packages) -> target/generated-sources/r,
#    merged symbols -> target/R.txt, resource apk -> target/resources.ap_ (Robolectric reads it)
#  - writes one R.java per other AAR package from its R.txt and the merged symbols
set -euo pipefail
: "${BASEDIR:?}" "${TARGET:?}" "${AAR_DIR:?}" "${FRAMEWORK_RES:?}" "${APP_PACKAGE:?}" "${EXTRA_PACKAGES:?}" "${GIVEN_R:?}"
command -v aapt >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES missing: apt-get install android-framework-res" >&2; exit 1; }
mkdir -p "$TARGET"

# Framework resources newer than Android 10 (android:lStar, ...): a small extra "android" package (id 0x01)
# declaring the public resources of android-all (API 35) that API 29's framework-res lacks, under their real ids.
include_args=(-I "$FRAMEWORK_RES")
if [ -n "${ANDROID_ALL_JAR:-}" ]; then
  stub="$TARGET/framework-stub"
  if [ ! -f "$stub/stub.apk" ] || [ "$ANDROID_ALL_JAR" -nt "$stub/stub.apk" ]; then
    rm -rf "$stub"; mkdir -p "$stub/res/values"
    "${JAVA_HOME:+$JAVA_HOME/bin/}java" "$BASEDIR/build/DumpAndroidR.java" "$ANDROID_ALL_JAR" > "$stub/r-new.txt"
    aapt dump resources "$FRAMEWORK_RES" | sed -nE 's/^ +spec resource (0x[0-9a-f]+) android:([a-z]+)\/([^:]+):.*/\2 \3 \1/p' > "$stub/r-old.txt"
    awk 'NR==FNR { have[$1" "$2]=1; slot[$1]=substr($3,5,2); next }
         $1 != "styleable" { n=$2; if ($1=="style") gsub(/_/, ".", n);
                             if (!have[$1" "n] && substr($3,5,2)==slot[$1]) print $1, n, $3 }' \
        "$stub/r-old.txt" "$stub/r-new.txt" > "$stub/missing.txt"
    awk -v out="$stub/res/values" -f "$BASEDIR/build/framework-stub.awk" "$stub/missing.txt"
    echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > "$stub/AndroidManifest.xml"
    aapt package -f -x -M "$stub/AndroidManifest.xml" -S "$stub/res" -F "$stub/stub.apk"
  fi
  include_args+=(-I "$stub/stub.apk")
fi

# The given R$<type>.java classes keep their numbers: their constants become <public> declarations
# (+ <item type="id"> for ids) that aapt v1 honours. The files themselves stay out of the compile.
pinned="$TARGET/generated-res/pinned"
rm -rf "$pinned"; mkdir -p "$pinned/values"
{ echo '<resources>'
  for f in $GIVEN_R; do
    type=$(basename "$f" .java); type=${type#R\$}
    sed -nE 's/.*public[[:space:]]+static[[:space:]]+final[[:space:]]+int[[:space:]]+([A-Za-z_][A-Za-z0-9_]*)[[:space:]]*=[[:space:]]*(0x[0-9a-fA-F]+|[0-9]+)[[:space:]]*;.*/\1 \2/p' "$f" |
      while read -r name value; do printf '  <public type="%s" name="%s" id="0x%08x"/>\n' "$type" "$name" "$value"; done
  done
  echo '</resources>'; } > "$pinned/values/public.xml"
{ echo '<resources>'
  for f in $GIVEN_R; do
    case "$f" in *'R$id.java')
      sed -nE 's/.*public[[:space:]]+static[[:space:]]+final[[:space:]]+int[[:space:]]+([A-Za-z_][A-Za-z0-9_]*)[[:space:]]*=.*/  <item type="id" name="\1"\/>/p' "$f";; esac
  done
  echo '</resources>'; } > "$pinned/values/ids.xml"

# resource dirs: app first (highest priority), then each AAR that ships resources (the old support
# library's AARs, needed only by material-dialogs' classes, bring no resources: androidx holds them)
res_args=(-S "$pinned")
[ -d "$BASEDIR/src/main/res" ] && res_args+=(-S "$BASEDIR/src/main/res")
declare -A lib_rtxt=()
for lib in "$AAR_DIR"/*/; do
  lib=${lib%/}
  case "$(basename "$lib")" in com.android.support.*|android.arch.*) continue;; esac
  if [ -d "$lib/res" ] && [ -n "$(ls -A "$lib/res")" ]; then res_args+=(-S "$lib/res"); fi
  if [ -s "$lib/R.txt" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$lib/AndroidManifest.xml" | head -n1)
    case ":$EXTRA_PACKAGES:" in *":$pkg:"*) continue;; esac
    if [ -n "$pkg" ] && [ "$pkg" != "$APP_PACKAGE" ]; then lib_rtxt[$pkg]+=" $lib/R.txt"; fi
  fi
done
asset_args=()
[ -d "$BASEDIR/src/main/assets" ] && asset_args=(-A "$BASEDIR/src/main/assets")

gen="$TARGET/generated-sources/r"
rm -rf "$gen"; mkdir -p "$gen"
aapt_cmd=(aapt package -f -m --auto-add-overlay --no-version-vectors
  -M "$BASEDIR/src/main/AndroidManifest.xml"
  "${res_args[@]}" "${asset_args[@]}"
  "${include_args[@]}"
  --extra-packages "$EXTRA_PACKAGES"
  --min-sdk-version 21 --target-sdk-version 35
  -J "$gen" --output-text-symbols "$TARGET"
  -F "$TARGET/resources.ap_")
if ! "${aapt_cmd[@]}" 2> "$TARGET/aapt.log"; then
  echo "FAILED: ${aapt_cmd[*]}" >&2
  grep -v -e '^ResourceType W' -e 'Package not found for resource #0101' "$TARGET/aapt.log" | head -200 >&2
  exit 1
fi
grep -v -e '^ResourceType W' -e 'Package not found for resource #0101' "$TARGET/aapt.log" | head -50 >&2 || true

# R classes of the other libraries: one R per AAR package holding only the symbols of its R.txt, with the
# final values from the merged symbol table (target/R.txt), as AGP does.
for pkg in "${!lib_rtxt[@]}"; do
  out="$gen/${pkg//.//}/R.java"; mkdir -p "$(dirname "$out")"
  awk -v pkg="$pkg" '
    NR == FNR { k = $2 " " $3; v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); val[k] = v; next }
    { k = $2 " " $3; if (k in done) next; done[k] = 1; if (!(k in val)) next
      if (!($2 in seen)) { seen[$2] = 1; order[++nt] = $2 }
      body[$2] = body[$2] sprintf("    public static final %s %s = %s;\n", $1, $3, val[k]) }
    END { printf "/* generated from the AAR R.txt + merged R.txt */\npackage %s;\n\npublic final class R {\n", pkg
          for (i = 1; i <= nt; i++) printf "  public static final class %s {\n%s  }\n", order[i], body[order[i]]
          print "}" }
  ' "$TARGET/R.txt" ${lib_rtxt[$pkg]} > "$out"
done
