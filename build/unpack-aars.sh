#!/usr/bin/env bash
# Run by the deps module in generate-resources, after maven-dependency-plugin copied the AARs:
#  - unpacks each AAR (target/aar/X.aar -> target/aar/X/) and rewrites aapt2-only syntax in its res/
#  - puts its classes.jar (+ libs/*.jar) on the class path by extracting it into target/classes,
#    which is this module's artifact for stubs and app
set -euo pipefail
: "${AAR_DIR:?}" "${CLASSES:?}"

# aapt2-only syntax that aapt v1 rejects, rewritten to the equivalent v1 form:
#   <id name="x"/>                          -> <item type="id" name="x"/>
#   <attr format="f" name="android:x"/>     -> <attr name="android:x"/>
#   ="@id/x" (forward reference)            -> ="@+id/x"
#   <dimen name="x">30%</dimen>              -> <item name="x" type="dimen" format="fraction">30%</item>
#   <macro name="m">v</macro> + @macro/m      -> v inlined (what aapt2 does)
sanitize_res() {
  [ -d "$1" ] || return 0
  find "$1" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -E -i \
    -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' \
    -e 's#<dimen name="([^"]+)">([-0-9.]+%p?)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g'
  if grep -rqs '<macro ' "$1"; then
    find "$1" -name '*.xml' -print0 | xargs -0 perl -0777 -i -e '
      my (%m, @files);
      for my $f (@ARGV) { open my $h, "<", $f or die; local $/; my $t = <$h>; push @files, [$f, $t];
        while ($t =~ m{<macro\s+name="([^"]+)"\s*>(.*?)</macro>}gs) { $m{$1} = $2; } }
      for (1..10) { for my $k (keys %m) { $m{$k} =~ s{\@macro/([\w.]+)}{exists $m{$1} ? $m{$1} : "\@macro/$1"}ge; } }
      for my $e (@files) { my ($f, $t) = @$e; my $o = $t;
        $t =~ s{[ \t]*<macro\s+name="[^"]+"\s*>.*?</macro>[ \t]*\n?}{}gs;
        $t =~ s{\@macro/([\w.]+)}{exists $m{$1} ? $m{$1} : die("unknown macro $1 in $f")}ge;
        if ($t ne $o) { open my $h, ">", $f or die; print $h $t; close $h; } }'
  fi
  find "$1" -name '*.xml' -not -path '*/values*' -print0 | xargs -0 -r sed -E -i -e 's#="@id/#="@+id/#g'
}

mkdir -p "$CLASSES"
for aar in "$AAR_DIR"/*.aar; do
  [ -f "$aar" ] || continue
  root=${aar%.aar}
  if [ ! -d "$root" ] || [ "$aar" -nt "$root" ]; then
    rm -rf "$root"; mkdir -p "$root"
    unzip -q -o "$aar" -d "$root"
    sanitize_res "$root/res"
  fi
  if [ ! -f "$root/.classes-extracted" ] || [ ! -f "$CLASSES/.aar-classes" ]; then
    for jar in "$root"/classes.jar "$root"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d "$CLASSES"
    done
    touch "$root/.classes-extracted"
  fi
done
touch "$CLASSES/.aar-classes"
